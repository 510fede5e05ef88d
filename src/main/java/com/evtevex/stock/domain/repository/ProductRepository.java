/*
 * Position-level updates within an order, each a Kotlin suspend function seen from Java. The
 * single-product calls return a Flow of Unit, while updateRemovedProducts takes a List<String> and
 * returns plain Unit.
 */
package com.evtevex.stock.domain.repository;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ProductRepository {

    Object insertPositionModel(OrderPositionModel orderPositionModel, Continuation<? super Flow<Unit>> continuation);

    Object updateChangedProduct(String orderId, String productId, Continuation<? super Flow<Unit>> continuation);

    Object updateRemovedProduct(String orderId, String productId, Continuation<? super Flow<Unit>> continuation);

    Object updateRemovedProducts(String orderId, List<String> list, Continuation<? super Unit> continuation);

    /**
     * The model comes before orderId here, unlike the other methods.
     */
    Object updateReplacedProduct(OrderPositionModel orderPositionModel, String orderId, Continuation<? super Flow<Unit>> continuation);
}
