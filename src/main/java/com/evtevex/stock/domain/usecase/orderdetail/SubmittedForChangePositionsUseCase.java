/*
 * Contract that yields a Flow of OrderPositionModel lists for an order id and a submitted flag.
 */
package com.evtevex.stock.domain.usecase.orderdetail;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SubmittedForChangePositionsUseCase {

    /**
     * The submitted flag is only passed on; its effect lives in the implementation. Kotlin suspend
     * shape, completed through the continuation.
     */
    Object execute(
            String orderId,
            boolean submitted,
            Continuation<? super Flow<? extends List<OrderPositionModel>>> continuation
    );
}
