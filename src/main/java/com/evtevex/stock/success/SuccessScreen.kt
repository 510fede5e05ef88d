package com.evtevex.stock.success

import f6.d_2

object SuccessScreen {
    /**
     * Each call builds a new SuccessFragment from the lambda.
     */
    fun success() = d_2.b { SuccessFragment() }
}
