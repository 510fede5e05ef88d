/*
 * Settings payload as returned by the API, kept from shrinking by @Keep so its field names
 * survive.
 */
package com.evtevex.stock.settings.data.model

import androidx.annotation.Keep

@Keep
class SettingsResponse(
    val logisticsType: String,
    val callCenterUrl: String? = null,
    val storeBlockInfo: StoreBlockResponse? = null,
    val pickerAssignmentType: PickerAssignmentType? = null,
    val isEnteringAsOtherUser: Boolean? = null,
    val instructionUrl: String? = null
)
