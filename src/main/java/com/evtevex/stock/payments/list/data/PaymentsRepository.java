package com.evtevex.stock.payments.list.data;

import com.evtevex.stock.payments.list.domain.model.PaymentsModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PaymentsRepository {

    Object getReports(int offset, int limit, Continuation<? super Flow<? extends List<PaymentsModel>>> continuation);
}
