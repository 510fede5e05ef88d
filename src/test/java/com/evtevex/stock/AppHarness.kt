package com.evtevex.stock

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.Fragment
import com.evtevex.stock.navigation.NavigationFragment
import com.evtevex.stock.order.list.OrderListFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PickerServer
import java.io.File
import java.io.FileOutputStream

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

    /** The shown view with exactly this text, if any. */
    fun findText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString()?.trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
