/*
 * Declares a single mapping from a ScanType to ScanPDTViewData.
 */
package com.evtevex.stock.scanpdt;

import com.evtevex.stock.ScanType;
import com.evtevex.stock.scanpdt.model.ScanPDTViewData;

public interface ScanPDTConverter {

    ScanPDTViewData convert(ScanType model);
}
