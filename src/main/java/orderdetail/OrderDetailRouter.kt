/*
 * Wraps creation of the order detail fragment in a Cicerone FragmentScreen whose lambda captures
 * the order id and builds the fragment when the screen is created.
 */
package orderdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

object OrderDetailRouter {

    private fun createFragment(orderId: String, factory: FragmentFactory): Fragment {
        return OrderDetailFragment.newInstance(orderId)
    }

    fun createDestination(orderId: String): FragmentScreen {
        return FragmentScreen { createFragment(orderId, it) }
    }
}
