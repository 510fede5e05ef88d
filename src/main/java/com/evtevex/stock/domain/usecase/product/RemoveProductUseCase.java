/*
 * Contract that takes an order id and a product id and yields a Flow of Unit as a completion
 * signal.
 */
package com.evtevex.stock.domain.usecase.product;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RemoveProductUseCase {

    /**
     * Both ids are plain Strings, so callers must keep the order: order id first, product id
     * second.
     */
    Object execute(
            String orderId,
            String productId,
            Continuation<? super Flow<Unit>> continuation
    );
}
