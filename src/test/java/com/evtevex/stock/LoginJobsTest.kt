package com.evtevex.stock

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evtevex.stock.AppHarness.PHONE
import com.evtevex.stock.AppHarness.launch
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.server
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.AppHarness.waitUntil
import com.evtevex.stock.auth.code.AuthCodeFragment
import com.evtevex.stock.auth.phone.AuthPhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTest() {


    private fun phoneScreen(): AppActivity = launch().get().also { a -> check(waitUntil { screen(a) is AuthPhoneFragment }) }

    private fun typePhone(activity: AppActivity, digits: String): EditText =
        activity.requireViewById<EditText>(R.id.et_auth_phone).apply { setText(digits) }

    private fun codeScreen(phone: String = PHONE): AppActivity = phoneScreen().also { a ->
        typePhone(a, phone.removePrefix("+7"))
        check(waitUntil { screen(a) is AuthCodeFragment && a.findViewById<View>(R.id.et_auth_code) != null })
    }

    private fun text(activity: AppActivity, id: Int): String = activity.requireViewById<TextView>(id).text.toString()

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    @Test
    fun filledPhoneMaskSendsSmsCodeAndOpensCodeEntry() {
        val activity = phoneScreen()
        val field = typePhone(activity, "999000000")
        waitUntil(1_000) { false }
        assertEquals("+7 999 000 00 0", field.text.toString())
        assertNull(server.lastCode(PHONE))
        assertTrue(screen(activity) is AuthPhoneFragment)

        field.append("1")
        assertTrue(waitUntil { screen(activity) is AuthCodeFragment && activity.findViewById<View>(R.id.tv_auth_code_description) != null })
        assertTrue(server.lastCode(PHONE) != null)
        assertEquals("Код отправлен на номер +7 999 000 00 01", text(activity, R.id.tv_auth_code_description))
        assertEquals("Отправить код ещё раз через 5:00", text(activity, R.id.tv_auth_code_resend_description))
        assertFalse(activity.requireViewById<View>(R.id.tv_auth_code_resend).isShown)
    }

    @Test
    fun unknownPhoneShowsServerMessageAndStays() {
        val activity = phoneScreen()
        typePhone(activity, "9990000009")
        assertTrue(waitUntil { toast() != null })
        assertEquals("Сборщик с номером +79990000009 не найден", toast())
        assertTrue(screen(activity) is AuthPhoneFragment)
    }

    @Test
    fun wrongCodeShowsServerMessageAndStays() {
        val activity = codeScreen()
        val wrong = if (server.lastCode(PHONE) == "000000") "111111" else "000000"
        activity.requireViewById<EditText>(R.id.et_auth_code).setText(wrong)
        assertTrue(waitUntil { toast() != null })
        assertEquals("Неверный код, осталось попыток: 2", toast())
        assertTrue(screen(activity) is AuthCodeFragment)
    }

    @Test
    fun resendAfterTimerSendsNewCodeThatSignsIn() {
        val activity = codeScreen()
        val first = server.lastCode(PHONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        val resend = activity.requireViewById<View>(R.id.tv_auth_code_resend)
        assertTrue(waitUntil { resend.isShown })
        assertFalse(activity.requireViewById<View>(R.id.tv_auth_code_resend_description).isShown)

        resend.performClick()
        assertTrue(waitUntil { server.lastCode(PHONE) != first && !resend.isShown })
        assertEquals("Отправить код ещё раз через 5:00", text(activity, R.id.tv_auth_code_resend_description))
        assertNotEquals(first, server.lastCode(PHONE))

        activity.requireViewById<EditText>(R.id.et_auth_code).setText(server.lastCode(PHONE))
        assertTrue(visibleTexts(activity.window.decorView).toString(), waitUntil { AppHarness.ordersTabShown(activity) })
    }
}
