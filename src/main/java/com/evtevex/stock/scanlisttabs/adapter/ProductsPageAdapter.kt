/*
 * Serves a fixed list of fragments, handed in by the caller, as the pages of a ViewPager2.
 */
package com.evtevex.stock.scanlisttabs.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ProductsPageAdapter(
    pages: List<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val pages: List<Fragment>

    init {
        this.pages = pages
    }

    /**
     * Returns the stored instance, so a position always maps to the same fragment object.
     */
    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemCount(): Int = pages.size

}
