package com.evtevex.stock

import com.evtevex.stock.AppHarness.waitFor
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.evtevex.stock.AppHarness.scan
import com.evtevex.stock.AppHarness.screen
import com.evtevex.stock.AppHarness.visibleTexts
import com.evtevex.stock.scanlist.ScanListFragment
import com.evtevex.stock.scanlistpdt.ScanListPDTFragment
import com.evtevex.stock.scanlisttabs.pages.ScanChangesPage
import com.evtevex.stock.scanlisttabs.pages.ScanCollectPage
import com.evtevex.stock.scanlisttabs.pages.ScanCollectedPage
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanListJobsTest : ScreenTest() {

    companion object {
        private const val BREAD = "Батон нарезной"      // p4, 1 pc
        private const val WATER = "Вода питьевая 1,5 л"  // p9, 6 pcs
        private const val APPLES = "Яблоки Гала"        // p6, 800 g
    }

    /** Signed in, o2 (accepted by u1) opened by its link, "collect" pressed: the scan list of the scanner device. */
    private fun openScanList(orderId: String = "o2", first: String = BREAD) {
        val controller = AppHarness.signedIn()
        controller.newIntent(AppHarness.orderLink(orderId))
        activity = controller.get()
        check(waitFor { activity.findViewById<View>(R.id.btn_oder_detail_update)?.isShown == true }) { "no order detail" }
        activity.requireViewById<View>(R.id.btn_oder_detail_update).performClick()
        check(waitFor { (screen(activity) as? ScanListPDTFragment ?: screen(activity) as? ScanListFragment)?.let { page<ScanCollectPage>() } != null }) {
            "no scan list: ${screen(activity)}"
        }
        check(waitFor { find(page<ScanCollectPage>()!!.requireView(), first) != null }) { "positions not shown" }
    }

    private fun collectPageHas(text: String) = page<ScanCollectPage>()?.view?.let { find(it, text) } != null
    private fun collectedPageHas(text: String) = page<ScanCollectedPage>()?.view?.let { find(it, text) } != null

    /** The row of [title] in [root]: the card holding its buttons. */
    private fun row(root: View, title: String): View {
        var v: View = checkNotNull(find(root, title)) { "no $title in ${visibleTexts(root)}" }
        while (v.findViewById<View>(R.id.btn_product_collect) == null) v = v.parent as View
        return v
    }

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun enterAmount(amount: String) {
        val sheet = dialogView("ProductAmountFragment")
        sheet.requireViewById<EditText>(R.id.et_product_amount).setText(amount)
        sheet.requireViewById<View>(R.id.btn_amount_save).performClick()
    }

    private fun chooseReason(reason: String) {
        val sheet = dialogView("ReasonFragment")
        check(waitFor { find(sheet, reason) != null }) { "no reason $reason: ${visibleTexts(sheet)}" }
        click(sheet, reason)
        sheet.requireViewById<View>(R.id.btn_reason_confirm).performClick()
    }

    private fun confirmDialog() {
        dialogView("MessageDialogFragment").requireViewById<View>(R.id.btn_information_apply).performClick()
    }

    private fun collectedTab() {
        activity.requireViewById<TabLayout>(R.id.tab_layout).let { it.getTabAt(it.tabCount - 1)!!.select() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Water in o2 as the picker stand-in holds it. */
    private fun serverWater(): Any =
        (field(serverOrder("o2"), "positions").get(serverOrder("o2")) as List<*>).first { field(it!!, "name").get(it) == WATER }!!

    private fun orderStatus(id: String): String = serverOrder(id).let { field(it, "status").get(it) as String }

    @Test
    fun scanningAPositionsBarcodeCollectsIt() {
        openScanList()
        scan("4600000000042")
        assertTrue(waitFor { !collectPageHas(BREAD) && collectedPageHas(BREAD) })
    }

    @Test
    fun unitWeightOfTenKilogramsOrMoreShowsInKilograms() {
        val water = serverWater()
        field(water, "weightPerUnit").set(water, 12500)
        openScanList()
        assertTrue(waitFor { collectPageHas("12,5 кг") })
    }

    @Test
    fun multiUnitBarcodeAsksTheAmountAndCollectsIt() {
        openScanList()
        scan("4600000000097")
        enterAmount("6")
        assertTrue(waitFor { collectedPageHas(WATER) && !collectPageHas(WATER) })
    }

    @Test
    fun amountSheetShowsTheOrderedAmountUnderTheCurrentOne() {
        val water = serverWater()
        field(water, "quantity").get(water).let { field(it!!, "value").set(it, 4) }
        openScanList()
        scan("4600000000097")
        val sheet = dialogView("ProductAmountFragment")
        assertTrue(waitFor { visibleTexts(sheet).containsAll(listOf("4 шт", "/6")) })
    }

    @Test
    fun weightLabelCollectsTheWeightPrintedOnIt() {
        openScanList()
        scan("2000006006508")
        assertTrue(waitFor { collectedPageHas("650 г") })
    }

    @Test
    fun positionSheetForceCollectsWithAReason() {
        openScanList()
        click(page<ScanCollectPage>()!!.requireView(), BREAD)
        click(dialogView("ScanProductFragment"), activity.getString(R.string.scan_product_collect))
        chooseReason(activity.getString(R.string.reason_1))
        assertTrue(waitFor { collectedPageHas(BREAD) && !collectPageHas(BREAD) && dialog("ScanProductFragment") == null })
    }

    @Test
    fun scanningTheOpenSheetsPositionClosesItAndCollectsIt() {
        openScanList()
        click(page<ScanCollectPage>()!!.requireView(), APPLES)
        dialogView("ScanProductFragment")
        scan("2000000000060")
        assertTrue(waitFor { dialog("ScanProductFragment") == null && collectedPageHas(APPLES) && !collectPageHas(APPLES) })
    }

    @Test
    fun positionSheetDeleteConfirmedRemovesThePosition() {
        openScanList()
        click(page<ScanCollectPage>()!!.requireView(), BREAD)
        click(dialogView("ScanProductFragment"), activity.getString(R.string.scan_product_delete))
        confirmDialog()
        val removed = activity.getString(R.string.order_product_removed_positions, "1")
        assertTrue(waitFor { collectedPageHas(removed) && !collectPageHas(BREAD) })
    }

    @Test
    fun forceCollectOfSeveralUnitsAsksTheAmountAndCollects() {
        openScanList()
        row(page<ScanCollectPage>()!!.requireView(), WATER).requireViewById<View>(R.id.btn_product_collect).performClick()
        chooseReason(activity.getString(R.string.reason_1))
        enterAmount("5")
        assertTrue(waitFor { collectedPageHas(WATER) && collectedPageHas("5 шт") })
    }

    @Test
    fun deleteWithAReasonThenRestoreByLongPress() {
        openScanList()
        clickable(find(page<ScanCollectPage>()!!.requireView(), BREAD)!!, long = true).performLongClick()
        confirmDialog()
        chooseReason("Нет в наличии")
        val removed = activity.getString(R.string.order_product_removed_positions, "1")
        assertTrue(waitFor { collectedPageHas(removed) && !collectPageHas(BREAD) })
        collectedTab()
        clickable(find(page<ScanCollectedPage>()!!.requireView(), BREAD)!!, long = true).performLongClick()
        confirmDialog()
        assertTrue(waitFor { collectPageHas(BREAD) && !collectedPageHas(removed) })
    }

    @Test
    fun collectedTabPlusMinusAndWeight() {
        openScanList()
        scan("4600000000097")
        enterAmount("6")
        scan("2000000000060")
        collectedTab()
        assertTrue(waitFor { collectedPageHas(WATER) && collectedPageHas(APPLES) })
        val collected = page<ScanCollectedPage>()!!.requireView()
        row(collected, WATER).requireViewById<View>(R.id.btn_left).performClick()
        assertTrue(waitFor { collectedPageHas("5 шт") })
        later()
        row(page<ScanCollectedPage>()!!.requireView(), WATER).requireViewById<View>(R.id.btn_right).performClick()
        assertTrue(waitFor { collectedPageHas("6 шт") })
        row(page<ScanCollectedPage>()!!.requireView(), APPLES).requireViewById<View>(R.id.v_adjust_weight_container).performClick()
        enterAmount("700")
        assertTrue(waitFor { collectedPageHas("700 г") })
    }

    @Test
    fun collectedButtonFinishesAndTheOrderIsSent() {
        openScanList()
        scan("4600000000042")
        scan("4600000000097")
        enterAmount("6")
        scan("2000006008004")
        collectedTab()
        val button = activity.requireViewById<View>(R.id.btn_order_state)
        assertTrue(waitFor { button.isShown && button.isEnabled })
        button.performClick()
        assertTrue(waitFor { orderStatus("o2") == "ready" })
    }

    @Test
    fun replacementsTabPicksAnOptionAndConfirmsIt() {
        val milk = "Молоко 3,2% 1 л"
        val option = "Молоко 2,5% 1 л"
        acceptedByU1("o1")
        openScanList("o1", milk)
        clickable(find(page<ScanCollectPage>()!!.requireView(), milk)!!, long = true).performLongClick()
        chooseReason(activity.getString(R.string.reason_8))
        val change = dialogView("ChangeFragment")
        check(waitFor { find(change, option) != null }) { visibleTexts(change).toString() }
        row(change, option).requireViewById<View>(R.id.btn_product_collect).performClick()
        check(waitFor { change.findViewById<View>(R.id.btn_changes_collected)?.isShown == true }) { visibleTexts(change).toString() }
        change.requireViewById<View>(R.id.btn_changes_collected).performClick()
        activity.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        check(waitFor { page<ScanChangesPage>()?.view?.let { find(it, option) } != null }) { "no replacement card" }
        // The card's header shows the replaced position's current amount (0 once handed over for a change) and the ordered one.
        assertTrue(visibleTexts(row(page<ScanChangesPage>()!!.requireView(), milk)).containsAll(listOf("0 шт", "2 шт")))
        row(page<ScanChangesPage>()!!.requireView(), option).requireViewById<View>(R.id.btn_product_collect).performClick()
        val button = activity.requireViewById<View>(R.id.btn_order_state)
        check(waitFor { button.isShown && button.isEnabled }) { "no confirm button" }
        button.performClick()
        assertTrue(waitFor { (collectPageHas(option) || collectedPageHas(option)) && !collectPageHas(milk) })
    }

    @Test
    fun replacementOfAWeighedPositionOffersPiecesByUnitWeight() {
        acceptedByU1("o1")
        openScanList("o1", "Бананы")
        clickable(find(page<ScanCollectPage>()!!.requireView(), "Бананы")!!, long = true).performLongClick()
        chooseReason(activity.getString(R.string.reason_8))
        val change = dialogView("ChangeFragment")
        check(waitFor { find(change, "Сок яблочный 1 л") != null }) { visibleTexts(change).toString() }
        // 1000 g of bananas at 180 g a banana: 6 pieces
        val juice = visibleTexts(row(change, "Сок яблочный 1 л"))
        assertTrue(juice.toString(), "6 шт" in juice)
    }

    @Test
    fun hintOfTheOnlyPendingPositionShowsAsABalloon() {
        acceptedByU1("o1")
        openScanList("o1", "Бананы")
        scan("4600000000011")
        enterAmount("2")
        scan("4600000000073")
        val hint = "Выбирайте жёлтые, без пятен"
        assertTrue(waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.let { it.isShowing && hint in visibleTexts(it.contentView) } == true
        })
    }

    @Test
    fun cameraScanListOpensOnADeviceWithoutAScanner() {
        System.setProperty("device.scanners", "0")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            openScanList()
            assertTrue(screen(activity) is ScanListFragment)
            assertTrue(activity.requireViewById<View>(R.id.view_scan_list_preview).isShown)
        } finally {
            System.clearProperty("device.scanners")
        }
    }
}
