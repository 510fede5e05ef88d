/*
 * Supplies a Cicerone screen for navigating to the payments list. Its creator ignores the
 * FragmentFactory and makes a fresh fragment.
 */
package com.evtevex.stock.payments.list.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object PaymentsScreen {

    fun payments(): FragmentScreen = FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { PaymentsFragment.newInstance() })
}
