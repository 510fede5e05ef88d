package com.evtevex.stock

import com.evtevex.stock.AppHarness.waitFor
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.AppHarness.findText
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.instructions.presentation.InstructionsScreen
import com.evtevex.stock.navigation.NavigationFragment
import com.evtevex.stock.profile.presentation.ProfileFragment
import com.evtevex.stock.schedule.model.ScheduleListViewData
import com.evtevex.stock.testconfig.presentation.TestConfigFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** Shifts, reports, profile, test config and instructions, driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    private fun tab(activity: AppActivity, tabId: Int, tag: String): Fragment {
        activity.requireViewById<View>(tabId).performClick()
        var fragment: Fragment? = null
        check(waitFor(16) {
            fragment = (screen(activity) as? NavigationFragment)?.childFragmentManager?.findFragmentByTag(tag)
            fragment?.isVisible == true
        }) { "$tag not shown" }
        return fragment!!
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun composeTexts(root: View) = AppHarness.composeNodes(root).flatMap { it.texts() }

    private fun composeClick(root: View, text: String) {
        val node = AppHarness.composeNodes(root).first { text in it.texts() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The row of a RecyclerView that holds the shown text. */
    private fun rowWith(root: View, text: String): View {
        var v: View = findText(root, text) ?: error("no '$text' in ${visibleTexts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun startedIntent(activity: AppActivity, action: String): Intent? {
        var found: Intent? = null
        waitFor(16) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.let { found = it }; found != null }
        return found
    }

    /** The app's own remote-config answerer, as the DI graph holds it. */
    private fun remoteConfig(): TestableRemoteConfigDataSource {
        val component = MainApplication::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.get(app)
        val field = component.javaClass.getDeclaredField("bindTestableRemoteConfigDataSourceProvider").apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<*>).get() as TestableRemoteConfigDataSource
    }

    private fun defaultError() = app.getString(R.string.common_default_error)

    // ------------------------------------------------------------------ shifts

    @Test
    fun shiftsTabListsThePickersShifts() {
        val activity = AppHarness.signedIn().get()
        val view = tab(activity, R.id.tab_schedule, "ScheduleListFragment").requireView()
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, "Москва Продмаркет пр. Мира, 25") != null })
        val texts = visibleTexts(view)
        assertEquals(texts.toString(), 2, texts.count { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it) })
        assertEquals(2, texts.count { it == "Москва Продмаркет ул. Ленина, 10" })
    }

    @Test
    fun shiftsTabWithoutShiftsShowsTheEmptyStub() {
        val activity = AppHarness.signedIn("+79990000003").get()
        val view = tab(activity, R.id.tab_schedule, "ScheduleListFragment").requireView()
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, app.getString(R.string.schedule_empty)) != null })
    }

    @Test
    fun shiftsTabShowsLoadingStubsUntilTheServerAnswersThenItsError() {
        val activity = AppHarness.signedIn().get()
        // The server goes away; a socket on its port takes connections and never answers.
        val port = AppHarness.server.port()
        AppHarness.server.stop()
        val silent = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
        val accepted = CopyOnWriteArrayList<Socket>()
        thread(isDaemon = true) { runCatching { while (true) accepted += silent.accept() } }
        try {
            val fragment = tab(activity, R.id.tab_schedule, "ScheduleListFragment")
            val view = fragment.requireView()
            val list = view.requireViewById<RecyclerView>(R.id.rv_schedule_list)
            waitFor(16, 2_000) { false }
            val items = (list.adapter as ListAdapter<*, *>).currentList
            assertEquals(3, items.size)
            assertTrue(items.all { it === ScheduleListViewData.LoadingStub })
            assertFalse(view.requireViewById<View>(R.id.view_schedule_list_empty_screen).isShown)
        } finally {
            silent.close()
            accepted.forEach { it.close() }
        }
        val view = (screen(activity) as NavigationFragment).childFragmentManager.findFragmentByTag("ScheduleListFragment")!!.requireView()
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, defaultError()) != null })
        assertTrue(view.requireViewById<View>(R.id.btn_empty_refresh).isShown)
    }

    // ------------------------------------------------------------------ reports

    @Test
    fun reportsTabOpensHistoryAndPayments() {
        val activity = AppHarness.signedIn().get()
        tab(activity, R.id.tab_reports, "ReportsFragment")
        val root = activity.window.decorView
        assertTrue(composeTexts(root).toString(), waitFor(16) { composeTexts(root).containsAll(listOf("История заказов", "Выплаты")) })
        composeClick(root, "История заказов")
        assertTrue(waitFor(16) { screen(activity)?.javaClass?.simpleName == "HistoryListFragment" })
        activity.onBackPressed()
        assertTrue(waitFor(16) { composeTexts(root).contains("Выплаты") })
        composeClick(root, "Выплаты")
        assertTrue(waitFor(16) { screen(activity)?.javaClass?.simpleName == "PaymentsFragment" })
    }

    @Test
    fun reportsTabOffersNoPaymentsToAnExternalPicker() {
        val activity = AppHarness.signedIn("+79990000003").get()
        // The orders tab has fetched the settings (which carry the picker type) once it shows that there is no shift.
        assertTrue(waitFor(16) { findText(activity.window.decorView, app.getString(R.string.shift_start_schedule_not_found)) != null })
        tab(activity, R.id.tab_reports, "ReportsFragment")
        val root = activity.window.decorView
        assertTrue(waitFor(16) { composeTexts(root).contains("История заказов") })
        assertFalse(composeTexts(root).contains("Выплаты"))
    }

    // ------------------------------------------------------------------ profile

    @Test
    fun profileTabShowsTheServersProfileAndOpensTheInstructions() {
        val activity = AppHarness.signedIn().get()
        val view = tab(activity, R.id.tab_profile, "ProfileFragment").requireView()
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, "Иван Петров") != null && findText(view, "Инструкции") != null })
        assertTrue(findText(view, "+79990000001") != null)
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        rowWith(view, "Инструкции").performClick()
        val intent = startedIntent(activity, Intent.ACTION_VIEW)
        assertEquals("https://help.example/picker", intent?.dataString)
    }

    @Test
    fun profileTabShowsItsErrorWhenTheServerIsDown() {
        val activity = AppHarness.signedIn().get()
        AppHarness.server.stop()
        val view = tab(activity, R.id.tab_profile, "ProfileFragment").requireView()
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, defaultError()) != null })
        assertFalse(view.requireViewById<View>(R.id.btn_profile_exit).isShown)
        assertTrue(view.requireViewById<View>(R.id.btn_empty_refresh).isShown)
    }

    // ------------------------------------------------------------------ test config

    @Test
    fun testConfigSwitchesChangeWhatTheRemoteConfigAnswersAndClearResetsThem() {
        val activity = AppHarness.signedIn().get()
        val profile = tab(activity, R.id.tab_profile, "ProfileFragment") as ProfileFragment
        // The settings row of the profile (its adapter callback) opens the test config.
        profile.onSettingsClicked()
        assertTrue(waitFor(16) { screen(activity) is TestConfigFragment })
        val root = activity.window.decorView
        assertTrue(waitFor(16) { composeTexts(root).contains("Тестовые настройки") })
        val config = remoteConfig()
        assertTrue(config.isCheckDistanceFeatureEnabled())
        assertEquals(1L, config.orderIntervalUpdate())

        val override = AppHarness.composeNodes(root).first { SemanticsProperties.ToggleableState in it.config }
        override.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(16) { composeTexts(root).contains("store_block_is_enabled") })
        assertFalse(config.isCheckDistanceFeatureEnabled())
        assertFalse(config.isStoreBlockEnabled())
        assertEquals(0L, config.orderIntervalUpdate())

        composeClick(root, "store_block_is_enabled")
        composeClick(root, "order_interval_update")
        assertTrue(waitFor(16) { config.isStoreBlockEnabled() })
        assertEquals(1L, config.orderIntervalUpdate())

        composeClick(root, "Сбросить")
        assertTrue(waitFor(16) { !config.isStoreBlockEnabled() })
        assertEquals(0L, config.orderIntervalUpdate())
    }

    // ------------------------------------------------------------------ instructions

    @Test
    fun instructionsPageLoadsTheInstructionUrlFromTheSettings() {
        val activity = AppHarness.signedIn().get()
        val view = tab(activity, R.id.tab_profile, "ProfileFragment").requireView()
        // The profile offers instructions once the settings have brought their URL.
        assertTrue(waitFor(16) { findText(view, "Инструкции") != null })
        app.provideNavigationComponent().router().navigateTo(InstructionsScreen.instructions())
        var webView: WebView? = null
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(waitFor(16) { webView = find(activity.window.decorView); webView != null })
        assertEquals("https://help.example/picker", shadowOf(webView!!).lastLoadedUrl)
        // The spinner stays over the page until the page has finished loading.
        val root = activity.window.decorView
        fun spinning() = AppHarness.composeNodes(root).any { SemanticsProperties.ProgressBarRangeInfo in it.config }
        assertTrue(waitFor(16) { spinning() })
        shadowOf(webView!!).webViewClient.onPageFinished(webView, "https://help.example/picker")
        assertTrue(waitFor(16) { !spinning() })
    }
}
