package com.evtevex.stock.payments.list.data;

import com.evtevex.stock.payments.list.data.model.PaymentsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import ue.f_2;
import ue.t_2;

public interface PaymentsApi {

    @f_2("v1/schedules/reports")
    Object getReports(@t_2("offset") int offset, @t_2("limit") int limit,
            Continuation<? super List<PaymentsResponse>> continuation);
}
