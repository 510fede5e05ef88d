package com.evtevex.stock.domain.api;

import kotlin.Unit;

import com.evtevex.stock.domain.entity.schedule.request.ActivateScheduleRequest;
import com.evtevex.stock.domain.entity.schedule.response.ScheduleListResponse;
import com.evtevex.stock.domain.entity.schedule.response.ScheduleResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/*
* Интерфейс API для работы со сменами
*/

public interface ScheduleApi {

    // Получение списка смен
    @GET("v1/schedules")
    Object getSchedules(Continuation<? super List<ScheduleListResponse>> $completion);

    // Получение информации о предстоящей смене
    @GET("v2/next-schedule")
    Object getSchedule(Continuation<? super ScheduleResponse> $completion);

    // Постановка (снятие) на смену
    @POST("v1/schedules/{id}/activate")
    Object activateSchedule(@Path("id") String id, @Body ActivateScheduleRequest body, Continuation<? super Unit> $completion);

}
