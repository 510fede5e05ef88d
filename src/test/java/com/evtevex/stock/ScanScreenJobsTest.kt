package com.evtevex.stock

import com.evtevex.stock.AppHarness.waitFor
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evtevex.stock.AppHarness.scan
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.scan.ScanFragment
import com.evtevex.stock.scanlistpdt.ScanListPDTFragment
import com.evtevex.stock.scanlisttabs.pages.ScanCollectPage
import com.evtevex.stock.scanlisttabs.pages.ScanCollectedPage
import com.evtevex.stock.search.presentation.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanScreenJobsTest : ScreenTest() {

    companion object {
        private const val BUCKWHEAT = "Гречка ядрица 900 г" // p11 in o3
    }

    private fun openOrder(id: String) {
        val controller = AppHarness.signedIn()
        controller.newIntent(AppHarness.orderLink(id))
        activity = controller.get()
        check(waitFor { activity.findViewById<View>(R.id.btn_oder_detail_update)?.isShown == true }) { "no order detail" }
        activity.requireViewById<View>(R.id.btn_oder_detail_update).performClick()
    }

    /** o3 (dont_call_select) taken by u1 on the server, its scan list open, the change sheet of the buckwheat, "add replacement": the scan screen. */
    private fun openReplacementScan() {
        acceptedByU1("o3")
        openOrder("o3")
        check(waitFor { page<ScanCollectPage>()?.view?.let { find(it, BUCKWHEAT) } != null }) { "no scan list: ${screen(activity)}" }
        clickable(find(page<ScanCollectPage>()!!.requireView(), BUCKWHEAT)!!, long = true).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val change = dialogView("ChangeFragment")
        check(waitFor { find(change, activity.getString(R.string.order_product_add)) != null }) { visibleTexts(change).toString() }
        click(change, activity.getString(R.string.order_product_add))
        check(waitFor { scanScreenShown() }) { "no scan screen: ${screen(activity)}" }
    }

    private fun scanScreenShown() = screen(activity)?.javaClass?.simpleName == "ScanPDTFragment" && screen(activity)!!.isResumed

    private fun addFound(name: String) {
        val found = dialogView("FoundFragment")
        check(waitFor { find(found, name) != null }) { "found: ${visibleTexts(found)}" }
        found.requireViewById<View>(R.id.btn_found_add).performClick()
    }

    /** Back on the scan list, with [name] among its positions (to collect, or collected when it was scanned). */
    private fun backOnScanListWith(name: String) = waitFor {
        screen(activity) is ScanListPDTFragment &&
            (page<ScanCollectPage>()?.view?.let { find(it, name) } ?: page<ScanCollectedPage>()?.view?.let { find(it, name) }) != null
    }

    private fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() }

    private fun openSearch(): View {
        activity.requireViewById<View>(R.id.btn_scan_pdt_not_scanned).performClick()
        check(waitFor { screen(activity) is SearchFragment }) { "no search: ${screen(activity)}" }
        return screen(activity)!!.requireView()
    }

    private fun search(text: String, result: String): View {
        val search = openSearch()
        search.requireViewById<EditText>(R.id.et_search_product_name).setText(text)
        check(waitFor { find(search, result) != null }) { "no $result: ${visibleTexts(search)}" }
        return search
    }

    @Test
    fun moneyAmountIsEnteredWhenTheReceiptQrCannotBeRead() {
        openOrder("o4")
        check(waitFor { scanScreenShown() })
        activity.requireViewById<View>(R.id.btn_scan_pdt_not_scanned).performClick()
        val sheet = dialogView("AmountFragment")
        val amountField = sheet.requireViewById<EditText>(R.id.et_amount)
        amountField.setText("1500")
        assertTrue(amountField.text.toString(), amountField.text.endsWith("₽"))
        sheet.requireViewById<View>(R.id.btn_amount_ready).performClick()
        assertTrue(waitFor { field(serverOrder("o4"), "status").get(serverOrder("o4")) == "paid" })
    }

    @Test
    fun cameraScanScreenOpensOnADeviceWithoutAScanner() {
        System.setProperty("device.scanners", "0")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
            openOrder("o4")
            assertTrue(waitFor { screen(activity) is ScanFragment && activity.findViewById<View>(R.id.view_scan_preview)?.isShown == true })
        } finally {
            System.clearProperty("device.scanners")
        }
    }

    @Test
    fun barcodeFoundElsewhereIsAddedFromTheFoundList() {
        openReplacementScan()
        scan("4600000000097")
        addFound("Вода питьевая 1,5 л")
        assertTrue(backOnScanListWith("Вода питьевая 1,5 л"))
    }

    @Test
    fun barcodeFoundInTheOrderIsOfferedInTheFoundList() {
        openReplacementScan()
        scan("4600000000103")
        addFound("Сок яблочный 1 л")
        assertTrue(backOnScanListWith("Сок яблочный 1 л"))
    }

    @Test
    fun unknownBarcodeIsReportedAndSearchOpens() {
        openReplacementScan()
        scan("4600000009999")
        assertTrue(waitFor { toasts().any { "4600000009999" in it || it == activity.getString(R.string.scan_not_found) } })
        assertTrue(openSearch().isShown)
    }

    @Test
    fun searchFindsAProductAndAddsItAsTheReplacement() {
        openReplacementScan()
        val search = search("рис", "Рис круглозёрный 900 г")
        click(search, "Рис круглозёрный 900 г")
        addFound("Рис круглозёрный 900 г")
        assertTrue(backOnScanListWith("Рис круглозёрный 900 г"))
    }

    @Test
    fun manualBarcodeEntryLooksTheBarcodeUp() {
        openReplacementScan()
        openSearch().requireViewById<View>(R.id.btn_search_manually).performClick()
        val sheet = dialogView("ManualBarcodeFragment")
        sheet.requireViewById<EditText>(R.id.et_manual_barcode).setText("4600000000127")
        sheet.requireViewById<View>(R.id.btn_manual_barcode_ready).performClick()
        addFound("Рис круглозёрный 900 г")
        assertTrue(backOnScanListWith("Рис круглозёрный 900 г"))
    }

    @Test
    fun weighedProductFromSearchAsksItsWeight() {
        openReplacementScan()
        val search = search("банан", "Бананы")
        click(search, "Бананы")
        addFound("Бананы")
        val sheet = dialogView("WeightFragment")
        sheet.requireViewById<EditText>(R.id.et_weight_field).setText("450")
        sheet.requireViewById<View>(R.id.btn_weight_ready).performClick()
        assertTrue(backOnScanListWith("450 г"))
    }

    @Test
    fun replaceFromThePositionSheetOpensTheChangeSheetAndNoReplacementRemovesIt() {
        acceptedByU1("o3")
        openOrder("o3")
        check(waitFor { page<ScanCollectPage>()?.view?.let { find(it, BUCKWHEAT) } != null })
        click(page<ScanCollectPage>()!!.requireView(), BUCKWHEAT)
        click(dialogView("ScanProductFragment"), activity.getString(R.string.scan_product_replace))
        val reasons = dialogView("ReasonFragment")
        check(waitFor { find(reasons, activity.getString(R.string.reason_5)) != null }) { visibleTexts(reasons).toString() }
        click(reasons, activity.getString(R.string.reason_5))
        reasons.requireViewById<View>(R.id.btn_reason_confirm).performClick()
        val change = dialogView("ChangeFragment")
        check(waitFor { find(change, activity.getString(R.string.order_product_change_not_found)) != null }) { visibleTexts(change).toString() }
        click(change, activity.getString(R.string.order_product_change_not_found))
        val removed = activity.getString(R.string.order_product_removed_positions, "1")
        assertTrue(waitFor { page<ScanCollectedPage>()?.view?.let { find(it, removed) } != null })
        assertEquals(null, page<ScanCollectPage>()?.view?.let { find(it, BUCKWHEAT) })
    }
}
