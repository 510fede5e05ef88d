package com.evtevex.stock.domain.entity.schedule.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
data class ScheduleModel(
    val activateAfter: LocalDateTime,
    val activateRadius: Long,
    val id: String,
    val isActive: Boolean,
    val start: LocalDateTime,
    val stores: List<ScheduleStoreModel>
)
