package com.evtevex.stock.payments.list.domain;

import com.evtevex.stock.payments.list.domain.model.PaymentsModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PaymentsUseCase {

    Object execute(int page, int limit, Continuation<? super Flow<? extends List<PaymentsModel>>> $completion);

}
