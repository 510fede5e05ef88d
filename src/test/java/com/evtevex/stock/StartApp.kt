package com.evtevex.stock

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): the picker API stand-in, then the app as Android starts it.
 * Prints the screen reached and writes its screenshot. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("Picker API stand-in listening on ${AppHarness.startServer().baseUrl()}")
        }
    }

    @Test
    fun start() {
        val activity = AppHarness.launch().get()
        // in place of Google's servers, a registration token as Firebase hands one on
        AppHarness.newToken("start-token")
        AppHarness.waitUntil(5_000) { AppHarness.screen(activity)?.view?.isShown == true }
        val root = activity.window.decorView
        val screen = AppHarness.screen(activity)
        val file = File(System.getProperty("picker.screenshot", "target/start-screen.png")).absoluteFile
        AppHarness.screenshot(root, file)
        println("Screen reached: ${screen?.javaClass?.simpleName}")
        AppHarness.visibleTexts(root).forEach { println("  | $it") }
        println("Screenshot: $file")
    }
}
