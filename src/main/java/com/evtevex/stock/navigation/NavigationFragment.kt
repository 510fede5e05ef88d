/*
 * Hosts a bottom bar of four tabs and keeps one child fragment per tab in a single frame, tagged
 * by screen key. Switching tabs hides the visible child and shows or adds the chosen one, so tab
 * fragments keep their state instead of being recreated. When the activity is created, the visible
 * child decides which tab to reselect, with orders as the default. Back presses go to that child.
 */
package com.evtevex.stock.navigation

import android.os.Bundle
import android.view.View
import com.evtevex.stock.navigation.databinding.FragmentNavigationBinding
import com.evtevex.stock.order.list.OrderListScreen
import com.evtevex.stock.profile.presentation.ProfileScreen
import com.evtevex.stock.reports.ReportsScreen
import com.evtevex.stock.schedule.ScheduleListScreen
import com.evtevex.stock.ui.BaseFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NavigationFragment : BaseFragment() {

    /**
     * Built once per class load and shared by every NavigationFragment; each screen's screenKey serves
     * as its fragment tag.
     */
    companion object {
        private val ordersTab = OrderListScreen.orderList()
        private val scheduleTab = ScheduleListScreen.scheduleList()
        private val reportsTab = ReportsScreen.reports()
        private val profileTab = ProfileScreen.profile()
    }

    private var _binding: FragmentNavigationBinding? = null

    override val layoutRes = R.layout.fragment_navigation

    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private fun getCurrentTabFragment(): BaseFragment? {
        // Returns the first child that is not hidden, or null if there is none or it is not a
        // BaseFragment.
        return childFragmentManager.fragments.find { !it.isHidden } as? BaseFragment
    }

    private fun selectTab(screen: FragmentScreen) {
        val currentTabFragment = getCurrentTabFragment()
        // Null when this tab has never been added to the child manager.
        val fragment = childFragmentManager.findFragmentByTag(screen.screenKey)

        // fast fail
        if (
            currentTabFragment != null &&
            fragment != null &&
            currentTabFragment == fragment
        ) {
            return
        }

        childFragmentManager.beginTransaction()
            .run {
                // A newly added fragment is visible already, so only an existing one needs show.
                if (fragment == null) {
                    add(
                        R.id.frame_layout_main,
                        screen.createFragment(childFragmentManager.fragmentFactory),
                        screen.screenKey
                    )
                }
                // Hiding rather than removing keeps the previous tab's fragment and its state in
                // the manager.
                if (currentTabFragment != null) hide(currentTabFragment)
                if (fragment != null) show(fragment)
                // commit is asynchronous, so getCurrentTabFragment does not see this change until
                // the transaction runs.
                commit()
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bottomBarMain.setOnNavigationItemSelectedListener {
            val tab = when (it.itemId) {
                R.id.tab_orders -> ordersTab
                R.id.tab_schedule -> scheduleTab
                R.id.tab_reports -> reportsTab
                R.id.tab_profile -> profileTab
                else -> ordersTab
            }
            selectTab(tab)
            // Returning true lets the bar mark the item as selected.
            true
        }
        val currentTabFragment = getCurrentTabFragment()
        // Maps the visible child's tag back to its tab. When restored children exist, the tab that
        // was on screen is reselected; with no children, orders is opened.
        val currentFragmentTab = when (currentTabFragment?.tag) {
            ordersTab.screenKey -> ordersTab
            scheduleTab.screenKey -> scheduleTab
            reportsTab.screenKey -> reportsTab
            profileTab.screenKey -> profileTab
            else -> null
        } ?: ordersTab
        selectTab(currentFragmentTab)
    }

    override fun onBackPressed() {
        // Does nothing when no visible child is a BaseFragment.
        getCurrentTabFragment()?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNavigationBinding.bind(view)
    }
}
