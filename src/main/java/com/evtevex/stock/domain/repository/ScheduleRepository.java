/*
 * Schedule operations as Kotlin suspend functions seen from Java: one read of a single schedule,
 * one read of the list, and an activation call. Activation takes boxed Double coordinates, a type
 * that allows latitude and longitude to be null.
 */
package com.evtevex.stock.domain.repository;

import kotlin.Unit;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel;
import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ScheduleRepository {

    Object activateSchedule(Double latitude, Double longitude, String scheduleId, Continuation<? super Flow<Unit>> continuation);

    Object getSchedule(Continuation<? super Flow<ScheduleModel>> continuation);

    Object getSchedules(Continuation<? super Flow<? extends List<ScheduleListModel>>> continuation);
}
