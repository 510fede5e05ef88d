package com.evtevex.stock.payments.details.data;

import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel;

import ed.d_2;

import kotlinx.coroutines.flow.c_2;

public interface PaymentsDetailsRepository {

    /**
     * The string argument is the same id that the API report call takes.
     */
    Object getReport(String str, d_2<? super c_2<PaymentsDetailsModel>> continuation);
}
