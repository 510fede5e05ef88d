package com.evtevex.stock.testconfig.presentation

import f6.d_2

object TestConfigScreen {
    /**
     * The string matches TestConfigFragment's fully qualified class name.
     */
    fun testConfig(): d_2 = d_2.b("com.evtevex.stock.testconfig.presentation.TestConfigFragment") {
        TestConfigFragment.newInstance()
    }
}
