/*
 * Picks the barcode provider for a data-capture terminal, and tells whether the device counts as
 * one, from the manufacturer name and the PDT availability flag.
 */
package com.evtevex.stock.dctresolver

import android.os.Build
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.honeywellprovider.AidcBarcodeProvider
import com.evtevex.stock.pdt.PDTAvailabilityProvider
import com.evtevex.stock.pdt.PDTScanManager

class DctResolverImpl(
    private val aidcBarcodeProvider: AidcBarcodeProvider,
    private val pdtAvailabilityProvider: PDTAvailabilityProvider,
    private val pdtScanManager: PDTScanManager,
) : DctResolver {

    /**
     * The match ignores letter case, so HONEYWELL also counts, and any device that reports PDT as
     * available counts too.
     */
    override fun isDctDevice(): Boolean =
        Build.MANUFACTURER.equals("Honeywell", true) ||
                pdtAvailabilityProvider.isPDTAvailable

    // PDT scanner takes precedence over the AIDC provider when available.
    override fun resolve(): DctBarcodeProvider {
        return when {
            pdtAvailabilityProvider.isPDTAvailable -> pdtScanManager
            else -> aidcBarcodeProvider
        }
    }
}
