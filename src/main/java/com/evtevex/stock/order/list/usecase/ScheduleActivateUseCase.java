/*
 * Declares a suspend operation that takes boxed Double coordinates, which Java lets be null, plus
 * a schedule id, and yields a Flow of Unit.
 */
package com.evtevex.stock.order.list.usecase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ScheduleActivateUseCase {

    Object execute(Double latitude, Double longitude, String scheduleId, Continuation<? super Flow<Unit>> continuation);
}
