/*
 * Contract that, given an order id, yields a Flow of OrderPositionModel lists.
 */
package com.evtevex.stock.domain.usecase.orderdetail;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface OrderPositionsUseCase {

    /**
     * Suspend shape: the Flow comes back either directly or through the continuation.
     */
    Object execute(String orderId, Continuation<? super Flow<? extends List<OrderPositionModel>>> continuation);

}
