/*
 * Contract for building a ChangePositionModel from an order position model, a change id and a
 * remains flag.
 */
package com.evtevex.stock.domain.mapper.order.change;

import com.evtevex.stock.features.order.model.ChangePositionModel;
import com.evtevex.stock.features.order.model.OrderPositionModel;

public interface ChangeOrderPositionModelMapper {

    ChangePositionModel mapValue(OrderPositionModel orderPositionModel, String changeId, boolean remains);
}
