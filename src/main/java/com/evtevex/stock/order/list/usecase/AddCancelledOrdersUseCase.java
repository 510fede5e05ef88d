/*
 * Declares a Kotlin suspend operation, as seen from Java, that takes an order id and yields a Flow
 * of Unit signals.
 */
package com.evtevex.stock.order.list.usecase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AddCancelledOrdersUseCase {

    Object execute(String orderId, Continuation<? super Flow<Unit>> continuation);
}
