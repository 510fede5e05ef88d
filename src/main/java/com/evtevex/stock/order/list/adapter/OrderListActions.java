/*
 * Callbacks for taps on order rows, each passing the tapped order's id.
 */
package com.evtevex.stock.order.list.adapter;

public interface OrderListActions {

    void onNotAcceptedClicked(String orderId);

    void onAcceptedClicked(String orderId);

    void onCancelClicked(String orderId);
}
