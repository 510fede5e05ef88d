/*
 * Maps change positions into ChangeViewData list items, with one ReplacementType given for the
 * whole list rather than per position.
 */
package com.evtevex.stock.change.presentation;

import com.evtevex.stock.features.order.change.ChangeViewData;
import com.evtevex.stock.features.order.model.ChangePositionModel;
import com.evtevex.stock.features.order.model.ReplacementType;

import java.util.List;

public interface ChangeProductsConverter {
    
    List<ChangeViewData> convert(List<ChangePositionModel> changePositionList, ReplacementType replacementType);
}
