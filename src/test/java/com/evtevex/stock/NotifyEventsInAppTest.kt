package com.evtevex.stock

import com.evtevex.stock.AppHarness.launch
import com.evtevex.stock.AppHarness.waitUntil
import android.content.Context
import android.content.Intent
import events.InstanceIdProvider
import org.robolectric.Shadows.shadowOf
import ru.pelraro.libnotify.ui.activities.NewImageAndTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSystemClock
import ru.pelraro.libnotify.gcm.NotifyGcmMessage
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData
import serialization.ValueSerializer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyEventsInAppTest : NotifyTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Waits in real time while the device clock runs [step] per round, so the library's timers fire. */
    private fun passTimeUntil(step: Duration = Duration.ofSeconds(1), condition: () -> Boolean) =
        waitUntil(60_000) { ShadowSystemClock.advanceBy(step); condition() }

    /** The app starts, Firebase hands it a token and the library registers it (30 s after start, as it puts it off). */
    private fun registeredApp() = launch().also {
        AppHarness.newToken("token-1")
        check(passTimeUntil(Duration.ofMillis(200)) { notify.instance(InstanceIdProvider.get(app).instanceId) != null })
    }

    private fun uploadedNames(upload: Int) = notify.uploads()[upload].getAsJsonArray("groups")
        .flatMap { it.asJsonObject.getAsJsonArray("events") }.map { it.asJsonObject.get("name").asString }

    @Test
    fun collectsEventsAndSendsOrdinaryOnesLaterAndImmediateOnesAtOnceInOneBatch() {
        val controller = registeredApp()
        assertTrue(passTimeUntil { notify.uploads().isNotEmpty() })
        assertTrue(uploadedNames(0).containsAll(listOf("PushTokenChanged", "NotifyActivityStarted")))
        // The library has taken in the answer: no immediate event is left, so later reports keep the ordinary interval.
        val settings = app.getSharedPreferences("libnotify_settings", Context.MODE_PRIVATE)
        check(waitUntil { settings.getString("events_has_immediate", null) == null })

        controller.pause().stop()
        waitUntil(12_000) { ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); false }
        assertEquals(1, notify.uploads().size)

        AppHarness.push("""{"type":"notification","send_events_immediately":1,"metadata":{"push_id":"ready-1"},
            "notification":{"toast":{"title":"Order 1001 is ready","landing":"open_main"},"landing":{}}}""")
        assertTrue(passTimeUntil { notify.uploads().size == 2 })
        val batch = uploadedNames(1)
        assertTrue(batch.toString(), batch.containsAll(listOf("NotifyActivityStopped", "PushStatus")))
        assertFalse(batch.contains("NotifyActivityStarted"))
    }

    /** The next activity the app starts of [activity]. */
    private fun started(activity: Class<*>): Intent? {
        var started: Intent? = null
        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }?.also { started = it } != null }
        return started
    }

    @Test
    fun inAppPushShowsItsLandingWhenItsTriggerEventFiresAndItsButtonOpensTheApp() {
        val controller = launch()
        AppHarness.push("""{"type":"inapp","metadata":{"message_id":"contest"},"inapp":{"trigger_mode":"any",
            "trigger_events":[{"name":"NotifyActivityStarted","value":"AppActivity"}],"inapp_landing":"card","landing":{
            "card":{"type":"activity","activity":{"template":{"title":"Picking contest","content":"Collect 50 orders today"},
            "buttons":[{"text":"Take part","landing":"open_main","actions":[{"type":"event","name":"ContestJoined","value":"yes"}]}]}}}}}""")
        waitUntil(2_000) { false }
        controller.pause().stop()
        controller.restart().resume()
        val landing = Robolectric.buildActivity(NewImageAndTextActivity::class.java, started(NewImageAndTextActivity::class.java)!!).setup().get()
        val root = landing.window.decorView
        assertTrue(waitUntil { AppHarness.findText(root, "Take part") != null })
        assertTrue(AppHarness.visibleTexts(root).containsAll(listOf("Picking contest", "Collect 50 orders today")))

        AppHarness.findText(root, "Take part")!!.performClick()
        assertTrue(landing.isFinishing)
        assertNotNull(started(AppActivity::class.java))
    }

    /** The app is created at launch, so the library reads at its start what an earlier run left in its settings file. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun inAppStoredAfterACompletedOneIsRestoredAtStartAndShown() {
        fun stored(id: String, state: NotifyLogicStateEnum) = NotifyInAppLogicData(ValueSerializer.fromJson("""{"type":"inapp",
            "metadata":{"message_id":"$id"},"inapp":{"trigger_mode":"any","trigger_events":[{"name":"NotifyActivityStarted",
            "value":"AppActivity"}],"inapp_landing":"card","landing":{"card":{"type":"activity","activity":{"template":{
            "title":"Contest $id","content":"Collect 50 orders today"}}}}}}""", NotifyGcmMessage::class.java)
            .apply { timestamp = System.currentTimeMillis() }).also { it.state = state }
        val inApps = ValueSerializer.toJson(listOf(stored("ended", NotifyLogicStateEnum.COMPLETED), stored("contest", NotifyLogicStateEnum.INITIAL)))
        File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.evtevex.stock-dataDir").toFile(), "shared_prefs/libnotify_settings.xml")
            .apply { parentFile!!.mkdirs() }
            .writeText("<map><string name=\"notify_inapp_logic_data\">${inApps.replace("&", "&amp;").replace("<", "&lt;")}</string></map>")
        val controller = launch()
        waitUntil(2_000) { false }
        controller.pause().stop()
        controller.restart().resume()
        assertEquals("contest", started(NewImageAndTextActivity::class.java)?.getStringExtra("notification_id"))
    }
}
