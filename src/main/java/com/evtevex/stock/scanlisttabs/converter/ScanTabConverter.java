/*
 * Contract that combines change positions with order positions into a list of per-tab view data.
 * Unlike ProductsConverter, its parameters carry no nullability annotations, and only the result
 * is declared non-null.
 */
package com.evtevex.stock.scanlisttabs.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.features.order.model.ChangePositionModel;
import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData;

import java.util.List;

public interface ScanTabConverter {
    @NonNull
    List<ChangeTabViewData> convert(List<ChangePositionModel> changePositionModels, List<OrderPositionModel> orderPositionModels);
}
