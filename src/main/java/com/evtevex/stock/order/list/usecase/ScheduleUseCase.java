package com.evtevex.stock.order.list.usecase;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel;

import ed.d_2;

import kotlinx.coroutines.flow.c_2;

public interface ScheduleUseCase {

    /**
     * Takes no input besides the continuation.
     */
    Object execute(d_2<? super c_2<ScheduleModel>> continuation);
}
