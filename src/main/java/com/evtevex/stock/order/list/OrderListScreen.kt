/*
 * Supplies the router screen that creates a new order list fragment under a fixed key.
 */
package com.evtevex.stock.order.list

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object OrderListScreen {
    fun orderList(): FragmentScreen = FragmentScreen(
        key = "OrderListFragment",
        fragmentCreator = { OrderListFragment() }
    )
}
