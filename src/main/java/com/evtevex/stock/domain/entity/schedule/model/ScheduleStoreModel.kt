package com.evtevex.stock.domain.entity.schedule.model

import androidx.annotation.Keep

@Keep
data class ScheduleStoreModel(
    val address: String,
    val cityName: String?,
    val latitude: String?,
    val longitude: String?,
    val name: String
) {
    val networkName: String
        get() = name
}
