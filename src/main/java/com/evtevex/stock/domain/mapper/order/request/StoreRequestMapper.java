/*
 * Turns a store model into a store request holding only its address and network name; a null model
 * maps to null.
 */
package com.evtevex.stock.domain.mapper.order.request;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.request.StoreRequest;
import com.evtevex.stock.features.order.model.StoreModel;

public final class StoreRequestMapper extends Mapper<StoreModel, StoreRequest> {

    @Override
    public StoreRequest mapValue(StoreModel data) {
        return data == null ? null : new StoreRequest(data.getAddress(), data.getNetworkName());
    }


}
