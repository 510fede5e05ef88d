/*
 * Cicerone screen whose factory creates a new AuthPhoneFragment on each navigation.
 */
package com.evtevex.stock.auth.phone

import com.github.terrakok.cicerone.androidx.FragmentScreen

object AuthPhoneScreen {

    fun authPhone(): FragmentScreen = FragmentScreen {
        AuthPhoneFragment()
    }
}
