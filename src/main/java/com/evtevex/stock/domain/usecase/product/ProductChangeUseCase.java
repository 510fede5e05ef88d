/*
 * Contract that takes an OrderPositionModel and yields a Flow of Unit as a completion signal.
 */
package com.evtevex.stock.domain.usecase.product;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProductChangeUseCase {

    /**
     * Kotlin suspend shape: the result is delivered directly or through the continuation.
     */
    Object execute(OrderPositionModel position, Continuation<? super Flow<Unit>> continuation);

}
