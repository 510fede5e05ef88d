/*
 * Contract that takes an OrderModel and yields a Flow of OrderModel.
 */
package com.evtevex.stock.domain.usecase.orderlist;

import com.evtevex.stock.features.order.model.OrderModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface OrderUpdateUseCase {

    /**
     * Suspend shape: the Object return is the Flow or the coroutine suspension marker.
     */
    Object execute(OrderModel model, Continuation<? super Flow<OrderModel>> continuation);

}
