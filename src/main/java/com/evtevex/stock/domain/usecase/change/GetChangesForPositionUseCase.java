/*
 * Java view of a Kotlin suspend call that takes an order id and a position id and yields a Flow of
 * ChangePositionModel lists.
 */
package com.evtevex.stock.domain.usecase.change;

import com.evtevex.stock.features.order.model.ChangePositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GetChangesForPositionUseCase {

    Object execute(String orderId, String positionId, Continuation<? super Flow<? extends List<ChangePositionModel>>> $completion);

}
