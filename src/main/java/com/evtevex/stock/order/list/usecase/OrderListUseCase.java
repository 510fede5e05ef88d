/*
 * Declares a Kotlin suspend operation that takes a store id and yields a Flow emitting lists of
 * OrderModel.
 */
package com.evtevex.stock.order.list.usecase;

import com.evtevex.stock.features.order.model.OrderModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface OrderListUseCase {

    Object execute(String storeId, Continuation<? super Flow<? extends List<OrderModel>>> continuation);
}
