package com.evtevex.stock.domain.entity.schedule.response

import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
class ScheduleListResponse(
    val id: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val stores: List<ScheduleStoreResponse>
)
