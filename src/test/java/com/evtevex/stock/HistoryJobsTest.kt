package com.evtevex.stock

import com.evtevex.stock.AppHarness.waitFor
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.AppHarness.findText
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.products.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * History and payments, opened from the reports tab. The picker +79990000004 has twelve past orders (3001 newest,
 * 3001 with a courier and comments) and twelve payouts, more than one page of each.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : AppTest() {

    companion object {
        private const val PICKER = "+79990000004"

    }

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /** Signs in, opens the reports tab and taps its [item] card; returns the screen's view. */
    private fun openReport(item: String, phone: String = PICKER, beforeTap: () -> Unit = {}): Pair<AppActivity, View> {
        val activity = AppHarness.signedIn(phone).get()
        activity.requireViewById<View>(R.id.tab_reports).performClick()
        val root = activity.window.decorView
        fun card() = AppHarness.composeNodes(root).firstOrNull { n ->
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == item } && SemanticsActions.OnClick in n.config
        }
        check(waitFor(16) { card() != null }) { "no '$item' card" }
        beforeTap()
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val name = if (item == "Выплаты") "PaymentsFragment" else "HistoryListFragment"
        check(waitFor(16) { screen(activity)?.javaClass?.simpleName == name && screen(activity)?.view != null }) { "$name not opened" }
        return activity to screen(activity)!!.requireView()
    }

    /** Scrolls [list] row by row until a row shows [text]; returns that text's view. */
    private fun reveal(list: RecyclerView, text: String): View? {
        var found: View? = null
        waitFor(16) {
            found = findText(list, text)
            if (found == null) (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { pos ->
                list.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle(); findText(list, text) != null
            }?.let { found = findText(list, text) }
            found != null
        }
        return found
    }

    private fun rowOf(view: View): View {
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Opens the history of [PICKER] and the details of the order [displayId]. */
    private fun openHistoryOrder(displayId: String): Pair<AppActivity, View> {
        val (activity, view) = openReport("История заказов")
        val row = reveal(view.requireViewById<RecyclerView>(R.id.rv_history_list), displayId) ?: error("no order $displayId: ${visibleTexts(view)}")
        rowOf(row).performClick()
        check(waitFor(16) { screen(activity)?.javaClass?.simpleName == "HistoryDetailsFragment" && screen(activity)?.view != null })
        return activity to screen(activity)!!.requireView()
    }

    private fun startedIntent(activity: AppActivity, action: String): Intent? {
        var found: Intent? = null
        waitFor(16) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.let { found = it }; found != null }
        return found
    }

    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.requireViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    // ------------------------------------------------------------------ history

    @Test
    fun historyListsPastOrdersAndLoadsTheNextPageAtTheEnd() {
        val (_, view) = openReport("История заказов")
        val list = view.requireViewById<RecyclerView>(R.id.rv_history_list)
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, "3001") != null })
        assertTrue(findText(view, app.getString(R.string.orders_history_subtitle)) != null)
        // 3011 and 3012 are on the second page of ten.
        assertTrue(reveal(list, "3012") != null)
    }

    @Test
    fun historyOrderOpensItsDetails() {
        val (_, view) = openHistoryOrder("3001")
        val list = view.requireViewById<RecyclerView>(R.id.rv_history_details)
        listOf("3001", "Оставить у двери", "Состав заказа", "Позвонить курьеру", "Написать в поддержку").forEach {
            assertTrue("$it in ${visibleTexts(view)}", reveal(list, it) != null)
        }
    }

    @Test
    fun historyOrderCopiesItsDisplayId() {
        val (activity, view) = openHistoryOrder("3001")
        rowOf(reveal(view.requireViewById<RecyclerView>(R.id.rv_history_details), "3001")!!).performClick()
        waitFor(16, 1_000) { false }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("3001", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals(app.getString(R.string.common_copied, "3001"), lastToast())
    }

    @Test
    fun historyOrderCallsItsCourier() {
        val (activity, view) = openHistoryOrder("3001")
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        reveal(view.requireViewById<RecyclerView>(R.id.rv_history_details), "Позвонить курьеру")!!.performClick()
        assertEquals("tel:+79030000021", startedIntent(activity, Intent.ACTION_DIAL)?.dataString)
    }

    @Test
    fun historyOrderOpensTheSupportChat() {
        val (activity, view) = openHistoryOrder("3001")
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        reveal(view.requireViewById<RecyclerView>(R.id.rv_history_details), "Написать в поддержку")!!.performClick()
        assertEquals(app.getString(R.string.order_telegram_url), startedIntent(activity, Intent.ACTION_VIEW)?.dataString)
    }

    @Test
    fun historyOrderShowsItsContentsSheet() {
        val (activity, view) = openHistoryOrder("3001")
        rowOf(reveal(view.requireViewById<RecyclerView>(R.id.rv_history_details), "Состав заказа")!!).performClick()
        var sheet: DialogFragment? = null
        assertTrue(waitFor(16) {
            sheet = screen(activity)!!.childFragmentManager.fragments.firstOrNull { it is ProductsFragment } as? DialogFragment
            sheet?.dialog?.isShowing == true
        })
        val sheetView = sheet!!.requireDialog().window!!.decorView
        assertTrue(waitFor(16) { findText(sheetView, "Молоко 3,2% 1 л") != null && findText(sheetView, "Вода питьевая 1,5 л") != null })
    }

    @Test
    fun historyOrderWithoutCourierOffersNoCourierCall() {
        val (_, view) = openHistoryOrder("3002")
        assertTrue(reveal(view.requireViewById<RecyclerView>(R.id.rv_history_details), "Написать в поддержку") != null)
        assertNull(findText(view, "Позвонить курьеру"))
    }

    @Test
    fun historyWithoutPastOrdersShowsItsEmptyStub() {
        val (_, view) = openReport("История заказов", phone = "+79990000002")
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, app.getString(R.string.orders_history_empty)) != null })
    }

    @Test
    fun historyAndPaymentsShowTheirErrorsWhenTheServerIsDown() {
        val (activity, view) = openReport("История заказов", beforeTap = { AppHarness.server.stop() })
        assertTrue(visibleTexts(view).toString(), waitFor(16) { findText(view, app.getString(R.string.orders_history_error)) != null })
        assertTrue(view.requireViewById<View>(R.id.btn_empty_refresh).isShown)
        activity.onBackPressed()
        val root = activity.window.decorView
        assertTrue(waitFor(16) { AppHarness.composeNodes(root).any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Выплаты" } } })
        AppHarness.composeNodes(root).first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Выплаты" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(16) { screen(activity)?.javaClass?.simpleName == "PaymentsFragment" && screen(activity)?.view != null })
        val payments = screen(activity)!!.requireView()
        assertTrue(visibleTexts(payments).toString(), waitFor(16) { findText(payments, app.getString(R.string.orders_payments_error)) != null })
    }

    // ------------------------------------------------------------------ payments

    @Test
    fun paymentsListsPayoutsAndLoadsTheNextPageAtTheEnd() {
        val (_, view) = openReport("Выплаты")
        val list = view.requireViewById<RecyclerView>(R.id.rv_payments)
        assertTrue(waitFor(16) { list.childCount > 0 && visibleTexts(list).isNotEmpty() })
        // Twelve payouts, ten a page.
        assertTrue(waitFor(16) { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 12 })
    }

    @Test
    fun paymentOpensItsDetails() {
        val (activity, view) = openReport("Выплаты")
        val list = view.requireViewById<RecyclerView>(R.id.rv_payments)
        assertTrue(waitFor(16) { list.childCount > 0 && visibleTexts(list.getChildAt(0)).isNotEmpty() })
        val title = visibleTexts(list.getChildAt(0)).first()
        list.getChildAt(0).performClick()
        assertTrue(waitFor(16) { screen(activity)?.javaClass?.simpleName == "PaymentsDetailsFragment" && screen(activity)?.view != null })
        val details = screen(activity)!!.requireView()
        assertTrue(visibleTexts(details).toString(), waitFor(16) { findText(details, "Оплата за часы") != null })
        val texts = visibleTexts(details)
        assertTrue(texts.toString(), texts.containsAll(listOf(title, app.getString(R.string.orders_payments_details_amount), "1001.00 ₽")))
    }
}
