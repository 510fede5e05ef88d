package com.evtevex.stock

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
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

    val server: PickerServer by lazy {
        PickerServer.start(Integer.getInteger("picker.port", 0)).also {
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
}
