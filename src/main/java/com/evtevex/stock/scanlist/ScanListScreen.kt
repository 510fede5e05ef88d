/*
 * Wraps ScanListFragment creation for an order model as a Cicerone navigation screen.
 */
package com.evtevex.stock.scanlist

import com.evtevex.stock.features.order.model.OrderModel

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ScanListScreen {

    fun scanList(model: OrderModel) = FragmentScreen {
        ScanListFragment.newInstance(model)
    }

}
