/*
 * Wraps the code-entry fragment as a Cicerone screen for the given phone.
 */
package com.evtevex.stock.auth.code

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object AuthCodeScreen {

    fun authCode(phone: String) = FragmentScreen {
        AuthCodeFragment.newInstance(phone)
    }
}
