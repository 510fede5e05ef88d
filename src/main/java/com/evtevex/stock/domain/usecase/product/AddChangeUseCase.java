/*
 * Contract that takes a position, an order id and a submit-for-change flag, and yields a Flow of
 * Unit.
 */
package com.evtevex.stock.domain.usecase.product;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.PositionModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AddChangeUseCase {

    /**
     * The Flow carries no data: Unit emissions only signal progress or completion to the
     * collector.
     */
    Object execute(
            PositionModel position,
            String orderId,
            boolean submitForChange,
            Continuation<? super Flow<Unit>> continuation
    );

}
