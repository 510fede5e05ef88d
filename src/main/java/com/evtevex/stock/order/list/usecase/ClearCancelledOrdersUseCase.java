/*
 * Declares an argument-free Kotlin suspend operation that completes with Unit.
 */
package com.evtevex.stock.order.list.usecase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ClearCancelledOrdersUseCase {

    Object execute(Continuation<? super Unit> continuation);
}
