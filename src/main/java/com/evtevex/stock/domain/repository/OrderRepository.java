/*
 * Order operations covering orders by store, their positions, cancelled-order records,
 * substitutions and picker codes. Each method is a Kotlin suspend function seen from Java: the
 * trailing Continuation receives the result, and the Object return is either that result or the
 * suspension marker. Some yield a Flow to collect, others a plain value or Unit.
 */
package com.evtevex.stock.domain.repository;

import kotlin.Unit;

import com.evtevex.stock.domain.database.CancelledEntity;
import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface OrderRepository {

    Object addCancelledOrder(String orderId, Continuation<? super Flow<Unit>> continuation);

    Object clearCancelledOrders(Continuation<? super Unit> continuation);

    Object deleteOldPositions(List<String> list, Continuation<? super Flow<Unit>> continuation);

    /**
     * Unlike the other reads, this returns the list directly rather than wrapped in a Flow.
     */
    Object getCancelledOrders(Continuation<? super List<CancelledEntity>> continuation);

    Object getOrder(String orderId, Continuation<? super Flow<OrderModel>> continuation);

    Object getOrderPositions(String orderId, Continuation<? super Flow<? extends List<OrderPositionModel>>> continuation);

    Object getOrders(String storeId, Continuation<? super Flow<? extends List<OrderModel>>> continuation);

    /**
     * submitted is a primitive boolean, so callers must pick a value; it cannot be null.
     */
    Object getSubmittedForChangeOrderPositions(String orderId, boolean submitted, Continuation<? super Flow<? extends List<OrderPositionModel>>> continuation);

    Object insertSubstitutions(List<OrderPositionModel> list, Continuation<? super Unit> continuation);

    Object saveDeclinedPickerCodeState(String orderId, Continuation<? super Unit> continuation);

    Object savePickerCode(String orderId, String pickerCode, Continuation<? super Unit> continuation);

    Object updateOrder(OrderModel orderModel, Continuation<? super Flow<OrderModel>> continuation);
}
