package com.evtevex.stock.instructions.presentation

import f6.d_2

object InstructionsScreen {

    /**
     * The fragment is built inside a lambda rather than eagerly when instructions() is called.
     */
    fun instructions(): d_2 = d_2.b { InstructionsFragment.newInstance() }
}
