package com.evtevex.stock.domain.entity.schedule.response

import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
class ScheduleResponse(
    val id: String,
    val isActive: Boolean,
    val start: LocalDateTime,
    val activateAfter: LocalDateTime,
    val activateRadius: Long,
    val stores: List<ScheduleStoreResponse>
)
