/*
 * Maps a list of OrderModel, together with a StoreBlockModel, to the OrderListViewData rows the
 * order list displays.
 */
package com.evtevex.stock.order.list.converter;

import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.order.list.model.OrderListViewData;
import com.evtevex.stock.settings.data.model.StoreBlockModel;

import java.util.List;

public interface OrderListConverter {

    List<OrderListViewData> convert(List<OrderModel> orderList, StoreBlockModel model);
}
