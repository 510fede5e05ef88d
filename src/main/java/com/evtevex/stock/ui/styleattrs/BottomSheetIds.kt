package com.evtevex.stock.ui.styleattrs

/**
 * The id of the sheet container inside a BottomSheetDialog.
 */
object BottomSheetIds {
    val bottomSheet: Int = com.google.android.material.R.id.design_bottom_sheet
    val designBottomSheet: Int = com.google.android.material.R.id.design_bottom_sheet
}
