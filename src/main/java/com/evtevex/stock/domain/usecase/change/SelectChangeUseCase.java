/*
 * Java view of a Kotlin suspend call that takes order, product and store ids plus a selected flag,
 * and completes with Unit.
 */
package com.evtevex.stock.domain.usecase.change;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SelectChangeUseCase {

    Object execute(String orderId, String productId, String storeId, boolean selected, Continuation<? super Unit> continuation);

}
