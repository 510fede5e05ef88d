package orderdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import navigation.Screen

object OrderDetailRouter {

    private fun createFragment(orderId: String, factory: FragmentFactory): Fragment {
        return OrderDetailFragment.newInstance(orderId)
    }

    fun createDestination(orderId: String): Screen {
        // Each time the lambda runs, it builds a new fragment for the captured order id.
        return Screen.create { createFragment(orderId, it) }
    }
}
