/*
 * Contract for converting a HistoryResponse into a HistoryModel through a single mapValue call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.domain.entity.history.response.HistoryModel;
import com.evtevex.stock.domain.entity.history.response.HistoryResponse;

public interface HistoryResponseMapper {

    HistoryModel mapValue(HistoryResponse data);

}
