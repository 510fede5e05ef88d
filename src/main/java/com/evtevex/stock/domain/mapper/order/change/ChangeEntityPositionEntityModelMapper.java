/*
 * Contract for turning one order position response into a ChangeEntity, given the order and change
 * identifiers it belongs to.
 */
package com.evtevex.stock.domain.mapper.order.change;

import com.evtevex.stock.domain.database.ChangeEntity;
import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse;

public interface ChangeEntityPositionEntityModelMapper {

    ChangeEntity mapValue(OrderPositionResponse nomenclature, String orderId, String changeId);
}
