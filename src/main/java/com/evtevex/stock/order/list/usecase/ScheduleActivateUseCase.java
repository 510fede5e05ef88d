package com.evtevex.stock.order.list.usecase;

import bd.r;

import ed.d_2;

import kotlinx.coroutines.flow.c_2;

public interface ScheduleActivateUseCase {

    /**
     * Latitude and longitude are boxed Doubles, so either may be null.
     */
    Object execute(Double latitude, Double longitude, String str, d_2<? super c_2<r>> continuation);
}
