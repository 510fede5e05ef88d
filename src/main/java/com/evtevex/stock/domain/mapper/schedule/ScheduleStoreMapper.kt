/*
 * Converts one schedule store entry into a store model, copying address, city and coordinates
 * one-to-one; the model's name is filled from the response's networkName field, not a field called
 * name.
 */
package com.evtevex.stock.domain.mapper.schedule

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.schedule.model.ScheduleStoreModel
import com.evtevex.stock.domain.entity.schedule.response.ScheduleStoreResponse

class ScheduleStoreMapper : Mapper<ScheduleStoreResponse, ScheduleStoreModel>() {
    override fun mapValue(value: ScheduleStoreResponse): ScheduleStoreModel {
        return ScheduleStoreModel(
            address = value.address,
            cityName = value.cityName,
            latitude = value.latitude,
            longitude = value.longitude,
            name = value.networkName
        )
    }
}
