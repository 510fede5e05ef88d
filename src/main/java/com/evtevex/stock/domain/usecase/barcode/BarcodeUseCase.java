/*
 * Java view of a Kotlin suspend call that maps an order id and a code to a Flow of
 * OrderPositionModel lists.
 */
package com.evtevex.stock.domain.usecase.barcode;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface BarcodeUseCase {
    Object execute(String orderId, String code, Continuation<? super Flow<? extends List<OrderPositionModel>>> $completion);
}
