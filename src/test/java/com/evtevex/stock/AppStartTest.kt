package com.evtevex.stock

import android.content.Intent
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtevex.stock.AppHarness.launch
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.signIn
import com.evtevex.stock.AppHarness.waitUntil
import com.evtevex.stock.auth.phone.AuthPhoneFragment
import com.evtevex.stock.domain.controller.CourierPushStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import orderdetail.OrderDetailFragment
import orderdetail.PickerCodeScanDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {


    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    private fun signedInActivity(): AppActivity = AppHarness.signedIn().get()

    /**
     * The ids of the order-detail screens that open in [activity] from now on. The screen may not stay on top: an order
     * of a store with hints opens the hint stories over it once it loads.
     */
    private fun openedOrders(activity: AppActivity): List<String> {
        val opened = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is OrderDetailFragment) opened += f.requireArguments().getString("orderId").orEmpty()
            }
        }, false)
        return opened
    }

    /** The order has loaded: o2 asks for the picker's loyalty id in its sheet. */
    private fun pickerCodeAsked(activity: AppActivity) =
        (screen(activity) as? OrderDetailFragment)?.childFragmentManager?.fragments.orEmpty().any { it is PickerCodeScanDialog }

    @Test
    fun coldStartSignedOutOpensPhoneLogin() {
        val activity = launch().get()
        assertTrue(waitUntil { screen(activity) is AuthPhoneFragment })
        assertTrue(activity.requireViewById<android.view.View>(R.id.et_auth_phone).isShown)
    }

    @Test
    fun phoneAndCodeSignInOpensOrdersTab() {
        val activity = launch().get()
        signIn(activity)
        assertTrue(waitUntil { AppHarness.ordersTabShown(activity) })
    }

    @Test
    fun coldStartSignedInOpensOrdersTab() {
        signedInActivity().finish()
        val activity = launch().get()
        assertTrue(waitUntil { AppHarness.ordersTabShown(activity) })
    }

    @Test
    fun orderDeepLinkOnColdStartOpensThatOrder() {
        signedInActivity().finish()
        val controller = Robolectric.buildActivity(AppActivity::class.java, AppHarness.orderLink("o2"))
        val opened = openedOrders(controller.get())
        controller.setup()
        assertTrue(waitUntil { "o2" in opened && pickerCodeAsked(controller.get()) })
    }

    @Test
    fun orderDeepLinkOnNewIntentOpensThatOrder() {
        val controller = AppHarness.signedIn()
        val opened = openedOrders(controller.get())
        controller.newIntent(AppHarness.orderLink("o2"))
        assertTrue(waitUntil { "o2" in opened && pickerCodeAsked(controller.get()) })
    }

    @Test
    fun logoutReturnsToPhoneLogin() {
        val activity = signedInActivity()
        activity.requireViewById<android.view.View>(R.id.tab_profile).performClick()
        assertTrue(waitUntil { activity.findViewById<android.view.View>(R.id.btn_profile_exit)?.isShown == true })
        activity.requireViewById<android.view.View>(R.id.btn_profile_exit).performClick()
        assertTrue(waitUntil { screen(activity) is AuthPhoneFragment })
    }

    @Test
    fun cancelledOrderPushReachesItsController() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        var cancelled: String? = null
        scope.launch { cancelled = app.provideGcmServiceComponent().cancelledOrderController().cancelledOrderFlow.first() }
        AppHarness.push("""{"notification":{"use_sound":"0","toast":{"title":"Заказ 1001 отменен"}}}""")
        assertTrue(waitUntil { cancelled != null })
        scope.cancel()
        assertEquals("1001", cancelled)
    }

    @Test
    fun courierStatusPushReachesItsController() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        var status: CourierPushStatus? = null
        scope.launch { status = app.provideGcmServiceComponent().courierStatusController().statusFlow.first() }
        AppHarness.pushCourierStatus("o1", "courier_at_restaurant")
        assertTrue(waitUntil { status != null })
        scope.cancel()
        assertEquals("o1", status!!.orderId)
    }

    @Test
    fun phoneStateBroadcastIsLoggedByCallDurationManager() {
        val manager = app.provideCallBroadcastReceiverComponent().provideCallDurationManager()
        listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE).forEach {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, it))
            waitUntil(200) { false }
        }
        assertEquals(1, manager.callDurations.size)
    }

    @Test
    fun idleBroadcastWithoutATimedCallAddsNoDuration() {
        val manager = app.provideCallBroadcastReceiverComponent().provideCallDurationManager()
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        waitUntil(200) { false }
        assertEquals(listOf(0L), manager.callDurations)
    }

    @Test
    fun updateCheckWithPlayUpdateManagerAsItAnswersHere() {
        val controller = launch()
        val activity = controller.get()
        waitUntil(2_000) { false }
        // No Play Store here: the update info request fails, so no update type is allowed and no dialog shows.
        assertFalse(activity.appUpdateService.isAvailableUpdate())
        assertNull(activity.supportFragmentManager.findFragmentByTag("confirm_update_tag"))
        assertTrue(activity.appUpdateService.isNeedCheckUpdate())
        controller.pause().stop()
    }
}
