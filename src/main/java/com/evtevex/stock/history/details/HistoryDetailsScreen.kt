package com.evtevex.stock.history.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evtevex.stock.features.order.model.OrderModel
import screens.Creator
import screens.Screen

internal object HistoryDetailsScreen {

    /**
     * Each creator call builds a fresh fragment for the given order.
     */
    fun historyDetails(model: OrderModel): Screen = Screen.create(creator = Creator<FragmentFactory, Fragment> {
        HistoryDetailsFragment.newInstance(model)
    })
}
