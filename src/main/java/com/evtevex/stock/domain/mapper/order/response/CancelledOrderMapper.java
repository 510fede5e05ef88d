/*
 * Contract for turning a single string into a CancelledEntity through one mapValue call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.domain.database.CancelledEntity;

public interface CancelledOrderMapper {

    CancelledEntity mapValue(String data);

}
