/*
 * Wraps the details fragment in a Cicerone FragmentScreen, so the router can open it. Each
 * creation builds a new fragment carrying the given order.
 */
package com.evtevex.stock.history.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evtevex.stock.features.order.model.OrderModel
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object HistoryDetailsScreen {

    fun historyDetails(model: OrderModel): FragmentScreen = FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
        HistoryDetailsFragment.newInstance(model)
    })
}
