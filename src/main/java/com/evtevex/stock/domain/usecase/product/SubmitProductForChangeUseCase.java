/*
 * Contract that takes an order id and a product id and yields a Flow of Unit as a completion
 * signal.
 */
package com.evtevex.stock.domain.usecase.product;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SubmitProductForChangeUseCase {

    /**
     * The two String ids can be swapped without a compile error, so keep the order: order id, then
     * product id.
     */
    Object execute(
            String orderId,
            String productId,
            Continuation<? super Flow<Unit>> continuation
    );
}
