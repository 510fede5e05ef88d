package com.evtevex.stock.order.list

import screens.Screen

internal object OrderListScreen {
    /**
     * The creator builds a new OrderListFragment each time it is invoked.
     */
    fun orderList(): Screen = Screen(
        fragmentTag = "OrderListFragment",
        creator = { OrderListFragment() }
    )
}
