/*
 * A single Kotlin suspend lookup seen from Java: the Object return is either the Flow of position
 * lists or the suspension marker.
 */
package com.evtevex.stock.domain.repository;

import com.evtevex.stock.features.order.model.OrderPositionModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface BarcodeRepository {

    Object getBarcode(String store_id, String barcode, Continuation<? super Flow<? extends List<OrderPositionModel>>> continuation);
}
