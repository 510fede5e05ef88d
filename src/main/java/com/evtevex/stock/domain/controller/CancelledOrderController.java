/*
 * Contract exposing a flow of order ID strings, a payload-free Unit flow, and two control calls.
 */
package com.evtevex.stock.domain.controller;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface CancelledOrderController {
    Flow<Unit> getReturnToOrderListFlow();

    Flow<String> getCancelledOrderFlow();

    void setValue(String orderId);

    void stopOrderCollection();
}
