package com.evtevex.stock

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtevex.stock.AppHarness.findText
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.server
import com.evtevex.stock.AppHarness.signedIn
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.AppHarness.waitUntil
import com.evtevex.stock.navigation.NavigationFragment
import com.evtevex.stock.order.list.OrderListFragment
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import orderdetail.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * This host has no Google Play services, so the fused location client is shadowed by one that hands on to Android's
 * LocationManager, which the tests feed through its Robolectric shadow.
 */
@Implements(LocationServices::class)
class ShadowFusedLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)!!
            val listeners = HashMap<Any?, LocationListener>()
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
            ) { proxy, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> (args!![1] as? LocationCallback)?.let { callback ->
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners.put(callback, listener)?.let { manager.removeUpdates(it) }
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                    }
                    "removeLocationUpdates" -> listeners.remove(args!![0])?.let { manager.removeUpdates(it) }
                    "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                    "equals" -> return@newProxyInstance proxy === args!![0]
                    "toString" -> return@newProxyInstance "FusedLocationProviderClient(LocationManager)"
                }
                Tasks.forResult<Void>(null)
            } as FusedLocationProviderClient
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationServices::class], qualifiers = "+w400dp-h2400dp")
class OrderListJobsTest : AppTest() {

    companion object {
        const val STORE_LAT = 55.751244
        const val STORE_LON = 37.618423

    }

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val locationManager get() = app.getSystemService(LocationManager::class.java)!!

    @Before
    fun freshServerAndDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun feedLocation(latitude: Double, longitude: Double) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        frame()
    }

    private fun orderList(activity: AppActivity): OrderListFragment =
        (screen(activity) as NavigationFragment).childFragmentManager.findFragmentByTag("OrderListFragment") as OrderListFragment

    /** The list row showing this display id, if shown. */
    private fun row(activity: AppActivity, displayId: String): View? {
        var view: View = findText(activity.window.decorView, displayId) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun rowTexts(activity: AppActivity, displayId: String): List<String>? = row(activity, displayId)?.let { visibleTexts(it) }

    private fun readyButton(activity: AppActivity): View = activity.requireViewById(R.id.btn_shift_start_ready)

    /** Signs in on the shift-start panel, stands at the given place and taps "ready". */
    private fun tapReadyAt(latitude: Double, longitude: Double, phone: String = AppHarness.PHONE): AppActivity {
        val activity = signedIn(phone).get()
        check(waitUntil { readyButton(activity).isShown && readyButton(activity).isEnabled }) { visibleTexts(activity.window.decorView) }
        feedLocation(latitude, longitude)
        readyButton(activity).performClick()
        return activity
    }

    private fun startedShift(): AppActivity = tapReadyAt(STORE_LAT, STORE_LON).also { a ->
        check(waitUntil { frame(); row(a, "1002") != null }) { visibleTexts(a.window.decorView) }
    }

    private fun pullToRefresh(activity: AppActivity) {
        val layout = activity.requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_order_list)
        val x = layout.width / 2f
        fun touch(action: Int, y: Float) {
            val t = SystemClock.uptimeMillis()
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 40..1600 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1600f)
        // Android's draw pass tells the spinner its animation has ended, which reports the pull; Robolectric draws nothing
        val spinner = layout.getChildAt(1)
        spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    private fun dialogMessage(activity: AppActivity): String? =
        orderList(activity).childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().lastOrNull()
            ?.view?.findViewById<TextView>(R.id.tv_information_message)?.text?.toString()

    @Test
    fun readyWithinStoreRadiusStartsShiftAndShowsOrders() {
        val activity = tapReadyAt(STORE_LAT + 0.0003, STORE_LON)
        assertTrue(waitUntil { frame(); row(activity, "1001") != null })
        assertFalse(readyButton(activity).isShown)
    }

    @Test
    fun readyFarFromStoreIsRefusedWithDistanceDialog() {
        val activity = tapReadyAt(STORE_LAT + 0.01, STORE_LON)
        assertTrue(waitUntil { dialogMessage(activity) != null })
        assertEquals("Вы слишком далеко от магазина, чтобы начать смену", dialogMessage(activity))
        waitUntil(1_000) { false }
        assertTrue(readyButton(activity).isShown)
        assertNull(row(activity, "1001"))
    }

    @Test
    fun readyNearTheFirstOfTwoShiftStoresStartsShift() {
        server.setShiftStores("101", "s1", "s2")
        val activity = tapReadyAt(STORE_LAT + 0.0003, STORE_LON)
        assertTrue(waitUntil { frame(); row(activity, "1001") != null })
        assertFalse(readyButton(activity).isShown)
    }

    @Test
    fun shiftNotYetStartableKeepsReadyDisabled() {
        val activity = signedIn("+79990000002").get()
        assertTrue(waitUntil { readyButton(activity).isShown })
        assertTrue(findText(activity.window.decorView, "Смена ещё не началась") != null)
        assertFalse(readyButton(activity).isEnabled)
    }

    @Test
    fun listShowsNewAcceptedAndCancelledRows() {
        server.cancelOrder("o4")
        val activity = startedShift()
        assertTrue(waitUntil { frame(); row(activity, "1004") != null })
        assertTrue(rowTexts(activity, "1001")!!.contains("Начать сборку"))
        assertTrue(rowTexts(activity, "1003")!!.contains("Начать сборку"))
        assertTrue(rowTexts(activity, "1002").toString(), rowTexts(activity, "1002")!!.contains("Курьер в магазине"))
        assertTrue(rowTexts(activity, "0980").toString(), rowTexts(activity, "0980")!!.contains("Время прибытия курьера неизвестно"))
        assertTrue(findText(activity.window.decorView, "Отменённые") != null)
        assertFalse(rowTexts(activity, "1004")!!.contains("Начать сборку"))
    }

    @Test
    fun seededCancelledOrderShowsUnderCancelled() {
        val activity = startedShift()
        assertTrue(waitUntil { frame(); row(activity, "0995") != null })
        val list = row(activity, "0995")!!.parent as RecyclerView
        var header: View = findText(list, "Отменённые")!!
        while (header.parent !== list) header = header.parent as View
        assertTrue(list.indexOfChild(header) < list.indexOfChild(row(activity, "0995")))
    }

    @Test
    fun acceptNewOrderTakesItAndLeavesTheList() {
        val activity = startedShift()
        row(activity, "1001")!!.findViewById<View>(R.id.btn_item_order_not_accept_start_collect)!!.performClick()
        assertTrue(waitUntil { server.orderStatus("o1") == "accepted" && !AppHarness.ordersTabShown(activity) })
    }

    @Test
    fun tapAcceptedOrderOpensIt() {
        val activity = startedShift()
        row(activity, "1002")!!.performClick()
        assertTrue(waitUntil { (screen(activity) as? OrderDetailFragment)?.arguments?.getString("orderId") == "o2" })
    }

    @Test
    fun dismissCancelledOrderRemovesItsRow() {
        server.cancelOrder("o2")
        val activity = startedShift()
        listOf("1002", "0995").forEach { id ->
            row(activity, id)!!.findViewById<View>(R.id.iv_cancel)!!.performClick()
            assertTrue(waitUntil { frame(); row(activity, id) == null && row(activity, "1001") != null })
        }
        assertNull(findText(activity.window.decorView, "Отменённые"))
    }

    @Test
    fun pullToRefreshAndPeriodicRefreshReloadTheList() {
        val activity = startedShift()
        server.cancelOrder("o1")
        pullToRefresh(activity)
        assertTrue(waitUntil { frame(); row(activity, "1001") == null })

        server.cancelOrder("o3")
        waitUntil(1_000) { frame(); false }
        assertTrue(row(activity, "1003") != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(waitUntil { frame(); row(activity, "1003") == null })
    }

    @Test
    fun blockedStoreAndEmptyListStates() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("should_override_remote_configs", true).putBoolean("store_block_is_enabled", true)
            .putBoolean("check_distance_enabled", true).putBoolean("order_interval_update", true)
            .putBoolean("activate_schedule_radius", true).commit()
        val activity = startedShift()
        assertNull(findText(activity.window.decorView, "Магазин закрыт для заказов"))

        server.blockStore("s1", 60)
        listOf("o1", "o3", "o2", "o4", "o8").forEach(server::cancelOrder)
        pullToRefresh(activity)
        val banner = { visibleTexts(activity.window.decorView).firstOrNull { it.startsWith("Магазин закрыт для заказов до ") } }
        assertTrue(waitUntil { frame(); banner() != null && row(activity, "1001") == null })

        val emptyScreen = activity.requireViewById<View>(R.id.view_order_list_empty_screen)
        listOf("1002", "1004", "0980", "0995").forEach { id ->
            row(activity, id)!!.findViewById<View>(R.id.iv_cancel)!!.performClick()
            check(waitUntil { frame(); row(activity, id) == null || emptyScreen.isShown })
        }
        assertTrue(emptyScreen.isShown)
        assertTrue(visibleTexts(emptyScreen).toString(), visibleTexts(emptyScreen).any { it.startsWith("Магазин закрыт для заказов до ") })

        server.blockStore("s1", 0)
        activity.requireViewById<View>(R.id.btn_empty_refresh).performClick()
        assertTrue(waitUntil { frame(); findText(emptyScreen, "Новых заказов пока нет") != null })
    }

    @Test
    fun courierStatusPushUpdatesItsRow() {
        val activity = startedShift()
        AppHarness.pushCourierStatus("o2", "assigned")
        assertTrue(waitUntil { frame(); rowTexts(activity, "1002")?.any { it.startsWith("Курьер будет в ") } == true })
    }

    @Test
    fun otherPickerGetsSnackbarAndMissingShiftMessage() {
        val activity = signedIn("+79990000003").get()
        assertTrue(waitUntil { findText(activity.window.decorView, "Вы вошли под другим сборщиком") != null })
        assertTrue(waitUntil { findText(activity.window.decorView, "Смена не найдена") != null })
    }
}
