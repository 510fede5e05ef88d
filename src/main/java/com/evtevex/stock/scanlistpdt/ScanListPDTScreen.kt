/*
 * Wraps ScanListPDTFragment creation for a given order in a navigation FragmentScreen that the
 * router can open.
 */
package com.evtevex.stock.scanlistpdt

import com.evtevex.stock.features.order.model.OrderModel
import com.github.terrakok.cicerone.androidx.FragmentScreen

object ScanListPDTScreen {

    fun scanListPdt(model: OrderModel): FragmentScreen {
        return FragmentScreen {
            ScanListPDTFragment.newInstance(model)
        }
    }
}
