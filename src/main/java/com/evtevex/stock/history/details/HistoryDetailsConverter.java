/*
 * Converts one order model into the ordered rows the history details screen displays.
 */
package com.evtevex.stock.history.details;

import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.history.details.model.HistoryDetailsViewData;

import java.util.List;

public interface HistoryDetailsConverter {

    List<HistoryDetailsViewData> convert(OrderModel model);
}
