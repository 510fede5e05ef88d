/*
 * Builds the Cicerone screen that navigates to a ContentsFragment created for the given order.
 */
package com.evtevex.stock.contents

import com.evtevex.stock.features.order.model.OrderModel
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object ContentsScreen {

    fun contents(model: OrderModel): FragmentScreen = FragmentScreen {
        ContentsFragment.newInstance(
            model = model
        )
    }

}
