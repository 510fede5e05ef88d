/*
 * Declares an argument-free Kotlin suspend operation that yields a Flow of ScheduleModel values.
 */
package com.evtevex.stock.order.list.usecase;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ScheduleUseCase {

    Object execute(Continuation<? super Flow<ScheduleModel>> continuation);
}
