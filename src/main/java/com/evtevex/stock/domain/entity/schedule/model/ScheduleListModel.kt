package com.evtevex.stock.domain.entity.schedule.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
data class ScheduleListModel(
    val id: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val stores: List<ScheduleStoreModel>
)
