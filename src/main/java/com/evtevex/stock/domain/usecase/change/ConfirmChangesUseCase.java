/*
 * Java view of a Kotlin suspend call that takes an order id, change positions and store strings,
 * and completes with Unit.
 */
package com.evtevex.stock.domain.usecase.change;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.ChangePositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ConfirmChangesUseCase {
    Object execute(String orderId, List<ChangePositionModel> changes, List<String> stores, Continuation<? super Unit> $completion);
}
