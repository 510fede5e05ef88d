package com.evtevex.stock.hint

import com.evtevex.stock.hint.model.HintsModel

import screens.Screen

object HintScreen {

    /**
     * The lambda builds a new HintFragment carrying hintsModel.
     */
    fun hint(hintsModel: HintsModel): Screen =
        Screen.create { HintFragment.newInstance(hintsModel) }

}
