/*
 * Declares a mapping from a list of order position models to the list of items the screen shows.
 */
package com.evtevex.stock.contents;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

public interface ContentsConverter { List<ProductsViewData> convert(List<OrderPositionModel> list); }
