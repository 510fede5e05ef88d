/*
 * Java view of a Kotlin suspend call that takes an order id and completes with Unit.
 */
package com.evtevex.stock.domain.usecase.change;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DeleteChangesUseCase {

    Object execute(String orderId, Continuation<? super Unit> continuation);

}
