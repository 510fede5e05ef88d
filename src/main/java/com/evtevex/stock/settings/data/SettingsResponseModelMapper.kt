/*
 * Converts the network SettingsResponse into the parcelable SettingsModel, copying every field one
 * to one except the nested block info, which is rebuilt as a StoreBlockModel.
 */
package com.evtevex.stock.settings.data

import com.evtevex.stock.Mapper
import com.evtevex.stock.settings.data.model.SettingsModel
import com.evtevex.stock.settings.data.model.SettingsResponse
import com.evtevex.stock.settings.data.model.StoreBlockModel

class SettingsResponseModelMapper : Mapper<SettingsResponse, SettingsModel>() {

    override fun mapValue(value: SettingsResponse): SettingsModel {
        return value.run {
            // A null block info in the response stays null in the model instead of becoming an
            // unblocked entry.
            SettingsModel(
                logisticsType = logisticsType,
                callCenterUrl = callCenterUrl,
                storeBlockInfo = storeBlockInfo?.let { StoreBlockModel(it.isBlocked, it.blockedUntil) },
                pickerAssignmentType = pickerAssignmentType,
                isEnteringAsOtherUser = isEnteringAsOtherUser,
                instructionUrl = instructionUrl
            )
        }
    }
}
