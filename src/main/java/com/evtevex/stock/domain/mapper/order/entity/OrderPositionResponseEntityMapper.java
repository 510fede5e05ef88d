/*
 * Contract for mapping one order position response into a PositionEntity, given its order id and
 * an int position.
 */
package com.evtevex.stock.domain.mapper.order.entity;

import com.evtevex.stock.domain.database.PositionEntity;
import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse;

public interface OrderPositionResponseEntityMapper {

    PositionEntity mapValue(String orderId, OrderPositionResponse orderNomenclatureResponse, int position);
}
