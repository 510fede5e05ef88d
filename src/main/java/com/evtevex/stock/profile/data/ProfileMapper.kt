/*
 * Turns a ProfileResponse into a ProfileModel. It copies name, phone and prompts state as they are
 * and hands the nested store to StoreMapper.
 */
package com.evtevex.stock.profile.data

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.mapper.order.response.StoreMapper
import com.evtevex.stock.profile.data.model.ProfileResponse
import com.evtevex.stock.profile.domain.model.ProfileModel

class ProfileMapper(
    private val storeMapper: StoreMapper
) : Mapper<ProfileResponse, ProfileModel>() {

    override fun mapValue(value: ProfileResponse): ProfileModel {
        return ProfileModel(
            name = value.name,
            phone = value.phone,
            store = storeMapper.mapValue(value.store),
            promptsState = value.promptsState
        )
    }
}
