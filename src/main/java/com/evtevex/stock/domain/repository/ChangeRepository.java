/*
 * Change positions are keyed by an id and, per position, a product_point_id. Each method is a
 * Kotlin suspend function seen from Java, so the Object return is either its result or the
 * suspension marker.
 */
package com.evtevex.stock.domain.repository;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.ChangePositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChangeRepository {

    Object deleteChangePositions(String id, Continuation<? super Unit> continuation);

    Object getSubstitutionsForOrder(String id, Continuation<? super Flow<? extends List<ChangePositionModel>>> continuation);

    Object getSubstitutionsForPosition(String id, String product_point_id, Continuation<? super Flow<? extends List<ChangePositionModel>>> continuation);

    Object insertChangeModel(ChangePositionModel changePositionModel, Continuation<? super Flow<Unit>> continuation);

    /**
     * Identified by three strings; the flag is a primitive boolean, so it cannot be null.
     */
    Object updateSelectedState(String id, String product_point_id, String substitution_id, boolean selected, Continuation<? super Unit> continuation);
}
