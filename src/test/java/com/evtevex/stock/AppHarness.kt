package com.evtevex.stock

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.FcmBroadcastProcessor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.AppHarness.findText
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.AppHarness.waitFor
import com.evtevex.stock.AppHarness.waitUntil
import com.evtevex.stock.navigation.NavigationFragment
import com.evtevex.stock.order.list.OrderListFragment
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.NotifyServer
import server.PickerServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the picker API stand-in and points the app at it (before Robolectric creates MainApplication),
 * launches AppActivity as the launcher would, and reads what the screen shows.
 */
object AppHarness {

    const val PHONE = "+79990000001"

    /** The stand-in server of the running test. */
    lateinit var server: PickerServer

    /**
     * Starts the stand-in server afresh, seeded anew, on the port of the one before it, so the base URL that the app
     * reads when Robolectric creates it stays the same. Call it from @BeforeClass (before the first app) and @Before.
     */
    fun startServer(): PickerServer {
        val port = if (::server.isInitialized) server.port().also { server.stop() } else Integer.getInteger("picker.port", 0)
        return PickerServer.start(port).also {
            server = it
            System.setProperty("picker.baseUrl", it.baseUrl())
        }
    }

    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), AppActivity::class.java.name)

    fun launch(intent: Intent = launcherIntent()): ActivityController<AppActivity> =
        Robolectric.buildActivity(AppActivity::class.java, intent).setup()

    /** Runs the main looper until [condition] holds, letting the app's IO threads and the server work. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    fun screen(activity: AppActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * [waitUntil], with the main looper's clock moving [stepMs] a round, so delayed posts, debounces, coroutine delays
     * and Compose frames come due.
     */
    fun waitFor(stepMs: Long = 100, timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean =
        waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); condition() }

    /** The texts a user sees, top to bottom: shown TextViews, and an empty field's hint in brackets. */
    fun visibleTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty()
                when {
                    text.isNotBlank() -> texts += text.trim()
                    v is EditText && !v.hint.isNullOrBlank() -> texts += "[${v.hint}]"
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Signs in through the phone and code screens, with the code the stand-in server sent. */
    fun signIn(activity: AppActivity, phone: String = PHONE) {
        val digits = phone.removePrefix("+7")
        val phoneField = activity.requireViewById<EditText>(R.id.et_auth_phone)
        phoneField.setText(digits)
        check(waitUntil { server.lastCode(phone) != null && activity.findViewById<View>(R.id.et_auth_code) != null }) {
            "code screen not reached: ${visibleTexts(activity.window.decorView)}"
        }
        activity.requireViewById<EditText>(R.id.et_auth_code).setText(server.lastCode(phone))
    }

    /** Launches the app signed in, on the orders tab. */
    fun signedIn(phone: String = PHONE): ActivityController<AppActivity> {
        val controller = launch()
        signIn(controller.get(), phone)
        check(waitUntil { ordersTabShown(controller.get()) }) { "orders tab not reached" }
        return controller
    }

    fun ordersTabShown(activity: AppActivity): Boolean {
        val navigation = screen(activity) as? NavigationFragment ?: return false
        val tab: Fragment? = navigation.childFragmentManager.findFragmentByTag("OrderListFragment")
        return tab is OrderListFragment && tab.isVisible
    }

    /** The app's orderdetails deep link for order [id], as a push landing or a browser hands it to AppActivity. */
    fun orderLink(id: String): Intent {
        val data = Base64.encodeToString("{\"id\":\"$id\"}".toByteArray(), Base64.NO_WRAP)
        return Intent(Intent.ACTION_VIEW, Uri.parse("picker://orderdetails?data=" + Uri.encode(data)))
            .setClassName(RuntimeEnvironment.getApplication(), AppActivity::class.java.name)
    }

    /** A barcode as the device's built-in scanner delivers it (see stubs/android/device/ScanManager.java). */
    fun scan(barcode: String) {
        val bytes = barcode.toByteArray()
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode", bytes).putExtra("length", bytes.size)
                .putExtra("barcode_string", barcode)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A push as Firebase delivers it to the app's messaging service, with the library's [payload]. */
    fun push(payload: String) = toMessagingService(
        Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "100000000000").putExtra("libnotify_data", payload)
    )

    /** A push whose landing deep link carries order [id]'s courier [status], as the back office sends it. */
    fun pushCourierStatus(id: String, status: String) {
        val data = Base64.encodeToString("{\"id\":\"$id\",\"courierStatus\":\"$status\"}".toByteArray(), Base64.NO_WRAP)
        push("""{"notification":{"use_sound":"0","landing":{"deeplink":{"url":"picker://orderdetails?data=$data"}}}}""")
    }

    /** A registration token as Firebase hands a new one on to the app's messaging service. */
    fun newToken(token: String) = toMessagingService(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))

    /**
     * [intent] as the messaging library passes it on (Android 8 and later): the service is bound with MESSAGING_EVENT and
     * sent it; returns once the service has handled it, so pushes sent one after another arrive in order.
     */
    private fun toMessagingService(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val binding = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val service = Robolectric.buildService(GcmMessageHandlerService::class.java, binding).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, GcmMessageHandlerService::class.java), service.onBind(binding))
        FcmBroadcastProcessor.reset()
        val handled = FcmBroadcastProcessor(app).process(intent)
        check(waitUntil { handled.isComplete }) { "the messaging service did not handle $intent" }
    }

    /** The semantics nodes of the shown Compose views under [root], laid out first as Compose's test rule does (nothing draws here). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun composeNodes(root: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RootForTest) {
                v.measureAndLayoutForTest()
                nodes += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return nodes
    }

    /** The shown view with exactly this text, if any. */
    fun findText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString()?.trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}

/** Base of the app's tests: the picker stand-in server starts before the first app, and afresh for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppHarness.startServer()
        }
    }

    @Before
    fun freshServer() {
        AppHarness.startServer()
    }

    /** Lets what the app's background threads still post run in this test, not in the next one's start. */
    @After
    fun settle() {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Base of the tests that walk one activity's screens, lists and sheets. */
abstract class ScreenTest : AppTest() {

    protected lateinit var activity: AppActivity

    /** The shown view with [text] under [root], scrolling its lists to bring it into view. */
    protected fun find(root: View, text: String): View? {
        findText(root, text)?.let { return it }
        val lists = mutableListOf<RecyclerView>()
        fun walk(v: View) { if (v is RecyclerView) lists += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            findText(root, text)?.let { return it }
        }
        return null
    }

    protected fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    protected inline fun <reified T : Fragment> page(): T? = fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    protected fun dialog(name: String): DialogFragment? =
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .lastOrNull { it.javaClass.simpleName == name && it.isAdded && it.view != null }

    protected fun dialogView(name: String): View {
        check(waitFor { dialog(name) != null }) { "no $name: ${fragments(activity.supportFragmentManager).map { it.javaClass.simpleName }}" }
        return dialog(name)!!.requireView()
    }

    /** Order [id] as the picker stand-in holds it, and one of its fields. */
    protected fun serverOrder(id: String): Any =
        (AppHarness.server.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(AppHarness.server) as Map<*, *>)[id]!!

    protected fun field(order: Any, name: String) = order.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** Order [id] taken by the signed-in picker u1 on the server. */
    protected fun acceptedByU1(id: String) = serverOrder(id).let { field(it, "picker").set(it, "u1"); field(it, "status").set(it, "accepted") }

    protected fun clickable(view: View, long: Boolean = false): View {
        var v: View = view
        while (!(if (long) v.isLongClickable else v.hasOnClickListeners())) v = v.parent as View
        return v
    }

    protected fun click(root: View, text: String) {
        clickable(checkNotNull(find(root, text)) { "no \"$text\" in ${visibleTexts(root)}" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Base of the notification library's tests: its server stand-in too, afresh for each test, and the device's Android id. */
abstract class NotifyTest : AppTest() {

    companion object {
        const val ANDROID_ID = "5f3c9a1e7b2d4c60"

        lateinit var notify: NotifyServer

        /** A fresh notify server on the port of the one before it, so the library's base URL stays valid. */
        @BeforeClass
        @JvmStatic
        fun startNotifyServer() {
            val port = if (::notify.isInitialized) notify.port().also { notify.stop() } else 0
            notify = NotifyServer.start(port)
            System.setProperty("libnotify.baseUrl", notify.baseUrl())
        }
    }

    @Before
    fun freshNotifyServer() {
        startNotifyServer()
        // A device has its Android id from its first boot; the library reports it. Robolectric keeps the settings in one
        // store, so this needs no app (and no resolver) yet: a test may start the app later.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID)
    }
}
