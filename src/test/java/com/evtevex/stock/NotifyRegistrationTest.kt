package com.evtevex.stock

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import com.evtevex.stock.AppHarness.launch
import com.evtevex.stock.AppHarness.ordersTabShown
import com.evtevex.stock.AppHarness.signIn
import com.evtevex.stock.AppHarness.waitUntil
import events.InstanceIdProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyRegistrationTest : NotifyTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun instanceId() = InstanceIdProvider.get(app).instanceId

    /** Firebase starts the messaging service, which announces its token through onNewToken. */
    private fun startMessaging(): GcmMessageHandlerService =
        Robolectric.buildService(GcmMessageHandlerService::class.java).create().get()

    private fun token() =
        app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getString("token", null)

    /**
     * Waits (in real time: the library puts its first registration off for 30 s after start) while the device clock
     * runs along, so the library's delayed messages fire.
     */
    private fun passTimeUntil(condition: () -> Boolean) =
        waitUntil(60_000) { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); condition() }

    private fun registered(field: String) = notify.instance(instanceId())?.get(field)?.asString

    @Test
    fun registersTokenDeviceAndSimAndSignsInUnderTheSameId() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSimOperatorName("Picker Mobile")
        telephony.setSimCountryIso("ru")
        val controller = launch()
        startMessaging()
        assertTrue(passTimeUntil { registered("push_token") == token() })
        assertEquals("android", registered("platform"))
        assertEquals("picker", registered("application"))
        assertEquals(android.os.Build.MODEL, registered("device_model"))
        assertEquals(ANDROID_ID, registered("system_id"))
        assertEquals("Picker Mobile", registered("sim_operator_name"))

        signIn(controller.get())
        assertTrue(waitUntil { ordersTabShown(controller.get()) })
        assertEquals(instanceId(), AppHarness.server.instanceId(AppHarness.PHONE))
    }

    @Test
    fun registersAgainOnANewTokenAndWhenTheServerLostTheInstance() {
        launch()
        val messaging = startMessaging()
        assertTrue(passTimeUntil { registered("push_token") == token() })
        val secret = registered("instance_secret")

        notify.forget(instanceId())
        messaging.onNewToken("token-2")
        assertTrue(passTimeUntil { registered("push_token") == "token-2" })
        assertNotEquals(secret, registered("instance_secret"))
    }
}
