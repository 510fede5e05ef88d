package com.evtevex.stock.payments.list.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.l_2
import f6.c_2
import f6.d_2

object PaymentsScreen {

    /**
     * The lambda returns a new PaymentsFragment on every invocation.
     */
    fun payments(): d_2 = d_2.a_2.b(d_2.a, null, false, c_2<l_2, Fragment> { PaymentsFragment.newInstance() }, 3, null)
}
