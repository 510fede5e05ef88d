package com.evtevex.stock

import android.Manifest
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyRegistrationTest : NotifyTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun instanceId() = InstanceIdProvider.get(app).instanceId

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
        AppHarness.newToken("token-1")
        assertTrue(passTimeUntil { registered("push_token") == "token-1" })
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
        AppHarness.newToken("token-1")
        assertTrue(passTimeUntil { registered("push_token") == "token-1" })
        val secret = registered("instance_secret")

        notify.forget(instanceId())
        AppHarness.newToken("token-2")
        assertTrue(passTimeUntil { registered("push_token") == "token-2" })
        assertNotEquals(secret, registered("instance_secret"))
    }
}
