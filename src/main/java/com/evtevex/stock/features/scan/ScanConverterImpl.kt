/*
 * Builds the view data for the scan screen. It uses the QR title string for ScanType.QR and the
 * add title string for every other scan type.
 */
package com.evtevex.stock.features.scan

import com.evtevex.stock.ScanType
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.common.R

internal class ScanConverterImpl(
    private val resourceProvider: ResourceProvider
) : ScanConverter {

    override fun convert(scanType: ScanType): ScanViewData {
        val scanTitle = if (scanType == ScanType.QR) {
            resourceProvider.getString(R.string.scan_type_qr)
        } else {
            resourceProvider.getString(R.string.scan_type_add)
        }

        return ScanViewData(scanTitle)
    }
}
