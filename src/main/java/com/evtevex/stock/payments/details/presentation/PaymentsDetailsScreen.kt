/*
 * Navigation entry that wraps creation of the details fragment for a given model in a Cicerone
 * FragmentScreen, which creates the fragment only when it is needed.
 */
package com.evtevex.stock.payments.details.presentation

import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsModel
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PaymentsDetailsScreen {
    fun details(model: PaymentsDetailsModel): FragmentScreen {
        return FragmentScreen { PaymentsDetailsFragment.newInstance(model) }
    }
}
