/*
 * Wraps hint fragment creation in a navigation screen, passing the model through.
 */
package com.evtevex.stock.hint

import com.evtevex.stock.hint.model.HintsModel

import com.github.terrakok.cicerone.androidx.FragmentScreen

object HintScreen {

    fun hint(hintsModel: HintsModel): FragmentScreen =
        FragmentScreen { HintFragment.newInstance(hintsModel) }

}
