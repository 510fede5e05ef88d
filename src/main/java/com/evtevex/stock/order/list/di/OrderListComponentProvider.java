/*
 * Contract for an object that can hand out an OrderListComponent.
 */
package com.evtevex.stock.order.list.di;

public interface OrderListComponentProvider {

    OrderListComponent provideOrderListComponent();
}
