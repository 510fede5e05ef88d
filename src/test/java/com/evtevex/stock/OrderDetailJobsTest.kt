package com.evtevex.stock

import com.evtevex.stock.AppHarness.waitFor
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.AppHarness.findText
import com.evtevex.stock.AppHarness.ordersTabShown
import com.evtevex.stock.AppHarness.scan
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.server
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.contents.ContentsFragment
import com.evtevex.stock.hint.HintFragment
import com.evtevex.stock.products.ProductsFragment
import com.evtevex.stock.qrcode.QRCodeFragment
import com.evtevex.stock.scanlistpdt.ScanListPDTFragment
import com.evtevex.stock.scanpdt.ScanPDTFragment
import com.evtevex.stock.success.SuccessFragment
import orderdetail.OrderDetailFragment
import orderdetail.PickerCodeScanDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w411dp-h2000dp")
class OrderDetailJobsTest : AppTest() {

    companion object {
        /** A fiscal receipt's QR: date, sum, fiscal numbers. */
        const val RECEIPT_QR = "t=20261217T0930&s=169.00&fn=9960440300000001&i=1004&fp=2783472104&n=1"
    }

    private lateinit var controller: ActivityController<AppActivity>
    private val activity get() = controller.get()

    /** Signs in (once per test) and opens order [id] by the app's orderdetails link, until [displayId] shows. */
    private fun openOrder(id: String, displayId: String) {
        if (!::controller.isInitialized) controller = AppHarness.signedIn()
        controller.newIntent(AppHarness.orderLink(id))
        check(waitFor { (screen(activity) as? OrderDetailFragment)?.arguments?.getString("orderId") == id && shown(displayId) }) {
            "order $id not shown: ${texts()}"
        }
    }

    private fun texts() = visibleTexts(activity.window.decorView)
    private fun shown(text: String) = texts().any { it.contains(text) }
    /** Taps the shown text where a user would: on it, or on the row or card around it that takes the tap. */
    private fun click(text: String) {
        var view: View = checkNotNull(findText(activity.window.decorView, text)) { "no '$text' in ${texts()}" }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }
    private fun detail() = screen(activity) as OrderDetailFragment
    private inline fun <reified T : Fragment> sheet(): T? =
        detail().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
    private fun sheetTexts(f: Fragment) = visibleTexts(f.requireView().rootView)
    private fun lastToast() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    private fun serverCall(method: String, path: String, body: String? = null): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer " + PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("access_token", null))
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            inputStream.reader().readText()
        }

    private fun pickerSheetShown() = sheet<PickerCodeScanDialog>()?.view?.isShown == true

    private fun declinePickerCode() {
        check(waitFor { pickerSheetShown() }) { "no loyalty-id sheet: ${texts()}" }
        sheet<PickerCodeScanDialog>()!!.requireView().requireViewById<View>(R.id.btn_scan_decline).performClick()
        check(waitFor { !pickerSheetShown() })
    }

    // ---------------------------------------------------------------- jobs, one test each

    @Test
    fun acceptedOrderShowsItsItemsAndCollectOpensTheScanList() {
        openOrder("o2", "1002")
        declinePickerCode()
        val shown = texts()
        listOf("Принят", "8 товаров · 800 г · 411.60 ₽", "1002", "Курьер в магазине", "Заказ собран").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        assertTrue(shown.toString(), shown.any { Regex("Передать курьеру до \\d\\d:\\d\\d").matches(it) })
        click("Заказ собран")
        assertTrue(waitFor { screen(activity) is ScanListPDTFragment })
    }

    @Test
    fun readyOrderShowsItsItemsAndSendsTheScannedReceiptQr() {
        openOrder("o4", "1004")
        val shown = texts()
        listOf("Собран", "1004", "Курьер забрал заказ", "Оплатите заказ на кассе и отсканируйте QR-код чека",
            "2 позиции", "169 ₽", "Состав заказа", "Позвонить курьеру\nДмитрий", "Написать в поддержку").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        click("Заказ оплачен")
        assertTrue(waitFor { screen(activity) is ScanPDTFragment && shown("Отсканируйте QR-код") })
        scan("4600000000035")
        assertTrue(waitFor { lastToast() == "QR-код не подходит" })
        assertTrue(screen(activity) is ScanPDTFragment)
        scan(RECEIPT_QR)
        assertTrue(texts().toString(), waitFor { server.orderStatus("o4") == "paid" && screen(activity) is OrderDetailFragment && shown("Оплачен") })
        assertTrue(serverCall("GET", "v1/orders/o4").contains("\"softchequeNumber\":\"$RECEIPT_QR\""))
    }

    @Test
    fun paidOrderTakenByTheCourierEndsOnTheSuccessScreen() {
        openOrder("o8", "0980")
        assertTrue(texts().containsAll(listOf("Оплачен", "1 позиция", "94 ₽", "Время прибытия курьера неизвестно")))
        click("Курьер забрал заказ")
        assertTrue(waitFor { screen(activity) is SuccessFragment })
        assertEquals("done", server.orderStatus("o8"))
        activity.requireViewById<View>(R.id.btn_success_go_to).performClick()
        assertTrue(waitFor { ordersTabShown(activity) })
    }

    @Test
    fun tappingTheDisplayIdCopiesIt() {
        openOrder("o8", "0980")
        click("0980")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("0980", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(lastToast()!!.contains("0980"))
    }

    @Test
    fun receiptNumberCardShowsItsQrSheet() {
        controller = AppHarness.signedIn()
        serverCall("PUT", "v1/orders/o4", """{"id":"o4","status":"ready","softchequeNumber":"SC-1004"}""")
        openOrder("o4", "1004")
        click("Чек оплачен. Нажмите, чтобы показать QR-код")
        assertTrue(waitFor { sheet<QRCodeFragment>()?.view?.isShown == true })
        val qr = sheet<QRCodeFragment>()!!.requireView().requireViewById<ImageView>(R.id.iv_qr_code)
        assertNotNull(qr.drawable)
        sheet<QRCodeFragment>()!!.requireView().requireViewById<View>(R.id.btn_qr_code_ready).performClick()
        assertTrue(waitFor { sheet<QRCodeFragment>() == null })
    }

    @Test
    fun callCourierDialsTheCourier() {
        openOrder("o4", "1004")
        click("Позвонить курьеру\nДмитрий")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+79030000003", intent.dataString)
    }

    @Test
    fun supportChatOpensTheCallCentreLink() {
        openOrder("o8", "0980")
        click("Написать в поддержку")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("tel:+78000000000", intent.dataString)
    }

    @Test
    fun contentsCardOfReadyOrderOpensTheContentsScreen() {
        openOrder("o4", "1004")
        click("Состав заказа")
        assertTrue(waitFor { screen(activity) is ContentsFragment && shown("Кефир 1% 900 мл") && shown("Батон нарезной") })
    }

    @Test
    fun contentsCardOfPaidOrderOpensTheProductsSheet() {
        openOrder("o8", "0980")
        click("Состав заказа")
        assertTrue(waitFor { sheet<ProductsFragment>()?.let { sheetTexts(it).contains("Рис круглозёрный 900 г") } == true })
    }

    @Test
    fun unknownOrderShowsTheServersError() {
        controller = AppHarness.signedIn()
        controller.newIntent(AppHarness.orderLink("o99"))
        assertTrue(waitFor { screen(activity) is OrderDetailFragment && shown("Заказ o99 не найден") })
        assertTrue(findText(activity.window.decorView, "Курьер забрал заказ") == null)
    }

    @Test
    fun loyaltyIdScanTakesOnlyItsOwnFormat() {
        openOrder("o2", "1002")
        assertTrue(waitFor { pickerSheetShown() })
        scan("I12345678901234567")
        assertTrue(waitFor { lastToast() != null })
        assertTrue(pickerSheetShown())
        scan("I1234567")
        assertTrue(waitFor { !pickerSheetShown() })
        openOrder("o8", "0980")
        openOrder("o2", "1002")
        assertTrue(!AppHarness.waitUntil(1_000) { pickerSheetShown() })
    }

    @Test
    fun declinedLoyaltyIdIsNotAskedAgain() {
        openOrder("o2", "1002")
        declinePickerCode()
        openOrder("o8", "0980")
        openOrder("o2", "1002")
        assertTrue(!AppHarness.waitUntil(1_000) { pickerSheetShown() })
    }

    @Test
    fun cancellingTheLoyaltyIdSheetLeavesTheOrder() {
        openOrder("o2", "1002")
        assertTrue(waitFor { pickerSheetShown() })
        sheet<PickerCodeScanDialog>()!!.dialog!!.cancel()
        assertTrue(waitFor { ordersTabShown(activity) })
    }

    @Test
    fun cancelledOrderPushWhileCollectingReturnsToTheOrdersTab() {
        openOrder("o2", "1002")
        declinePickerCode()
        click("Заказ собран")
        check(waitFor { screen(activity) is ScanListPDTFragment })
        AppHarness.push("""{"notification":{"use_sound":"0","toast":{"title":"Заказ 1001 отменен"}}}""")
        assertTrue(!AppHarness.waitUntil(1_000) { ordersTabShown(activity) })
        AppHarness.push("""{"notification":{"use_sound":"0","toast":{"title":"Заказ 1002 отменен"}}}""")
        assertTrue(waitFor { ordersTabShown(activity) })
    }

    @Test
    fun courierStatusPushLeavesACancelledOrderWithoutItsAction() {
        server.cancelOrder("o4")
        openOrder("o4", "1004")
        val action = activity.requireViewById<View>(R.id.btn_oder_detail_update)
        check(waitFor { shown("Курьер забрал заказ") && !action.isShown }) { texts() }
        AppHarness.pushCourierStatus("o4", "courier_at_restaurant")
        assertTrue(waitFor { shown("Курьер в магазине") })
        assertTrue(!action.isShown)
    }

    @Test
    fun acceptingAnOrderWithHintsShowsItsStories() {
        AppHarness.signedIn().get().finish()
        serverCall("POST", "v1/schedules/101/activate", """{"latitude":"55.751244","longitude":"37.618423"}""")
        controller = AppHarness.launch()
        check(waitFor { findText(activity.window.decorView, "1001") != null }) { texts() }
        var row: View = findText(activity.window.decorView, "1001")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.requireViewById<View>(R.id.btn_item_order_not_accept_start_collect).performClick()
        assertTrue(waitFor { screen(activity) is HintFragment && shown("Проверьте сроки годности молочной продукции") })
        activity.requireViewById<View>(R.id.btn_hint_ok).performClick()
        assertTrue(waitFor { screen(activity) is OrderDetailFragment && shown("1001") })
    }
}
