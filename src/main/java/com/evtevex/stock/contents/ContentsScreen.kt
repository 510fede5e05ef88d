package com.evtevex.stock.contents

import com.evtevex.stock.features.order.model.OrderModel
import screens.Screen

internal object ContentsScreen {

    /**
     * Each call builds a new ContentsFragment that carries the given order.
     */
    fun contents(model: OrderModel): Screen = Screen.fragment {
        ContentsFragment.newInstance(
            model = model
        )
    }

}
