package com.evtevex.stock.payments.details.data;

import com.evtevex.stock.payments.details.data.model.PaymentsDetailsResponse;

import ed.d_2;

import ue.f_2;
import ue.s_2;

public interface PaymentsDetailsApi {

    /**
     * The path template's {id} placeholder matches the name given on the parameter.
     */
    @f_2("v1/schedules/{id}/report")
    Object getReport(@s_2("id") String str, d_2<? super PaymentsDetailsResponse> continuation);
}
