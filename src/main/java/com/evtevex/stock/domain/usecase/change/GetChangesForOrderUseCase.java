/*
 * Java view of a Kotlin suspend call that takes an order id and yields a Flow of
 * ChangePositionModel lists.
 */
package com.evtevex.stock.domain.usecase.change;

import com.evtevex.stock.features.order.model.ChangePositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GetChangesForOrderUseCase {

    Object execute(String orderId, Continuation<? super Flow<? extends List<ChangePositionModel>>> continuation);

}
