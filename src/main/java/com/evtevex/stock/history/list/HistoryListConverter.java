/*
 * Declares turning a list of order models into the rows the history list displays.
 */
package com.evtevex.stock.history.list;

import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.history.list.model.HistoryListViewData;

import java.util.List;

public interface HistoryListConverter {

    List<HistoryListViewData> convert(List<OrderModel> list);
}
