package com.evtevex.stock.domain.entity.schedule.response

import androidx.annotation.Keep

@Keep
class ScheduleStoreResponse(
    val address: String,
    val networkName: String,
    val cityName: String?,
    val latitude: String?,
    val longitude: String?
)
