/*
 * Wraps SearchFragment creation in a Cicerone FragmentScreen for navigation.
 */
package com.evtevex.stock.search.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SearchScreen {
    fun search(model: SearchModel) = FragmentScreen { SearchFragment.newInstance(model) }
}
