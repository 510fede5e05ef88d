/*
 * Builds the scan screen's view data by picking the title by scan type: QR gets its own string,
 * and every other scan type uses the add string.
 */
package com.evtevex.stock.scanpdt

import com.evtevex.stock.ScanType
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.scanpdt.model.ScanPDTViewData

internal class ScanPDTConverterImpl(
    private val resourceProvider: ResourceProvider
) : ScanPDTConverter {

    override fun convert(scanType: ScanType) = ScanPDTViewData(
        if (scanType == ScanType.QR) {
            resourceProvider.getString(R.string.scan_type_qr)
        } else {
            resourceProvider.getString(R.string.scan_type_add)
        }
    )
}
