/*
 * Maps a list of order positions to the list of view items the search screen shows.
 */
package com.evtevex.stock.search.presentation;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.search.presentation.model.SearchViewData;

import java.util.List;

public interface SearchConverter {

    List<SearchViewData> convert(List<OrderPositionModel> positions);
}
