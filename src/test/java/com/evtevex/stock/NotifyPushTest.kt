package com.evtevex.stock

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.evtevex.stock.AppHarness.launch
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.AppHarness.waitUntil
import com.sun.net.httpserver.HttpServer
import events.InstanceIdProvider
import orderdetail.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.pelraro.libnotify.ui.activities.NewImageAndTextActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class NotifyPushTest : NotifyTest() {

    companion object {
        /** Pushes carry their images on some web host; this one serves a PNG at any path. */
        private val images: HttpServer by lazy {
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
                start()
            }
        }

        /** Each push gets its own id, as the server gives them; the library drops a repeated one. */
        private var pushes = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private val shown: List<Notification>
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun imageUrl(name: String) = "http://127.0.0.1:${images.address.port}/$name.png"

    /** A notification push as the library's server sends it; [extra] adds top-level fields, [toast] toast fields. */
    private fun notification(title: String, extra: String = "", toast: String = "", landings: String = DEEPLINK_O2): String {
        val id = "push-${++pushes}"
        return """{"type":"notification","metadata":{"push_id":"$id"}$extra,"notification":{"toast":{"title":"$title",
            "content":"Text of $title","landing":"l1"$toast},"landing":{$landings}}}"""
    }

    /** Waits until the app has registered its instance with the notify server (statuses need a known instance). */
    private fun registered(): String {
        launch()
        Robolectric.buildService(GcmMessageHandlerService::class.java).create()
        val id = InstanceIdProvider.get(app).instanceId
        // The library holds its first registration back for 30 s after it starts.
        assertTrue(waitUntil(60_000) { ShadowSystemClock.advanceBy(Duration.ofMillis(200)); notify.instance(id) != null })
        return id
    }

    /** The next activity the app starts of [activity] (other starts, such as the app's own at launch, are passed over). */
    private fun started(activity: Class<*>): Intent {
        var started: Intent? = null
        assertTrue(waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }?.also { started = it } != null })
        return started!!
    }

    @Test
    fun notificationPushShowsTitleTextImageAndButtons() {
        launch()
        AppHarness.push(notification("Order 1001 is ready", toast = ""","big_image_url":"${imageUrl("big")}",
            "buttons":[{"text":"Open","landing":"l1"},{"text":"Later","landing":"dismiss"}]"""))
        assertTrue(waitUntil { shown.isNotEmpty() })
        val n = shown.single()
        assertEquals("Order 1001 is ready", title(n))
        assertEquals("Text of Order 1001 is ready", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))
        assertEquals(listOf("Open", "Later"), n.actions.map { it.title.toString() })
    }

    @Test
    fun notificationAskingForTheLedGetsAChannelWithLights() {
        launch()
        AppHarness.push(notification("Led").replace(""""notification":{""",
            """"notification":{"channel_id":"orders","channel_name":"Orders","use_led":1,"led_color":"#00C853","""))
        assertTrue(waitUntil { shown.isNotEmpty() })
        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("orders")
        assertTrue(channel.shouldShowLights())
    }

    @Test
    fun duplicateExpiredAndOtherInstancePushesAreDroppedAndReported() {
        registered()
        val status = ""","push_status_required":1"""
        val first = notification("First", status)
        AppHarness.push(first)
        assertTrue(waitUntil { shown.isNotEmpty() })
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        AppHarness.push(first)
        AppHarness.push(notification("Expired", """$status,"ttl":1000,"issue_time":${System.currentTimeMillis() - 60_000}"""))
        AppHarness.push(notification("Elsewhere", """$status,"instance_id":"another-install""""))
        AppHarness.push(notification("Last"))
        assertTrue(waitUntil { shown.isNotEmpty() })
        assertEquals(listOf("Last"), shown.map(::title))
        assertTrue(waitUntil { notify.pushStatuses().size == 4 })
        assertEquals(listOf("Delivered", "Duplicate", "TtlExpired", "InstanceNotMatched"),
            notify.pushStatuses().map { it.get("status").asString })
    }

    @Test
    fun expiredNotificationThatMayShowExpiredIsShown() {
        launch()
        AppHarness.push(notification("Still shown", ""","ttl":1000,"issue_time":${System.currentTimeMillis() - 60_000}""")
            .replace(""""notification":{""", """"notification":{"show_expired":1,"""))
        assertTrue(waitUntil { shown.isNotEmpty() })
        assertEquals("Still shown", title(shown.single()))
    }

    @Test
    fun pushAskingForStatusSendsDelivered() {
        val id = registered()
        AppHarness.push(notification("Status", ""","push_status_required":1"""))
        assertTrue(waitUntil { notify.pushStatuses().isNotEmpty() })
        val report = notify.pushStatuses().single()
        assertEquals("Delivered", report.get("status").asString)
        assertEquals(id, report.get("instance_id").asString)
        assertEquals("push-$pushes", report.getAsJsonObject("metadata").get("push_id").asString)
    }

    @Test
    fun pingPushRegistersTheInstanceAgain() {
        val id = registered()
        val before = notify.instance(id)!!.get("registrations").asInt
        AppHarness.push("""{"type":"ping","metadata":{"push_id":"ping-${++pushes}"}}""")
        assertTrue(waitUntil { notify.instance(id)!!.get("registrations").asInt > before })
    }

    @Test
    fun tappingNotificationOpensItsDeepLinkInTheApp() {
        val controller = AppHarness.signedIn()
        AppHarness.push(notification("Order o2"))
        assertTrue(waitUntil { shown.isNotEmpty() })
        shown.single().contentIntent.send()
        val link = started(AppActivity::class.java)
        controller.newIntent(link)
        assertTrue(waitUntil { (screen(controller.get()) as? OrderDetailFragment)?.arguments?.getString("orderId") == "o2" })
        assertTrue(shown.isEmpty())
    }

    @Test
    fun notificationButtonOpensItsLanding() {
        launch()
        AppHarness.push(notification("Buttons", toast = ""","buttons":[{"text":"Later","landing":"dismiss"},{"text":"Open app","landing":"open_main"}]"""))
        assertTrue(waitUntil { shown.isNotEmpty() })
        shown.single().actions[1].actionIntent.send()
        assertEquals(Intent.ACTION_MAIN, started(AppActivity::class.java).action)
    }

    @Test
    fun tappingNotificationOpensLandingScreenWhoseButtonFollowsItsLanding() {
        launch()
        AppHarness.push(notification("Landing", landings = """"l1":{"type":"activity","activity":{"template":{"title":"Big news",
            "content":"Read on","image_url":"${imageUrl("top")}"},"buttons":[{"text":"See order","landing":"d1"}]}},
            "d1":{"type":"deeplink","deeplink":{"url":"picker://orderdetails?data=eyJpZCI6Im8yIn0="}}"""))
        assertTrue(waitUntil { shown.isNotEmpty() })
        shown.single().contentIntent.send()
        val landing = started(NewImageAndTextActivity::class.java)
        val activity = Robolectric.buildActivity(NewImageAndTextActivity::class.java, landing).setup().get()
        assertTrue(waitUntil { visibleTexts(activity.window.decorView).containsAll(listOf("Big news", "Read on", "See order")) })
        AppHarness.findText(activity.window.decorView, "See order")!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("picker://orderdetails?data=eyJpZCI6Im8yIn0=", started(AppActivity::class.java).dataString)
    }
}

private const val DEEPLINK_O2 = """"l1":{"type":"deeplink","deeplink":{"url":"picker://orderdetails?data=eyJpZCI6Im8yIn0="}}"""
