/*
 * Contract for turning a non-null list of order positions into the single view-data object for a
 * scan list tab.
 */
package com.evtevex.stock.scanlisttabs.converter;

import androidx.annotation.NonNull;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.scanlisttabs.model.ScanListTabViewData;

import java.util.List;

public interface ProductsConverter {
    @NonNull
    ScanListTabViewData convert(@NonNull List<OrderPositionModel> orderPositionModels);
}
