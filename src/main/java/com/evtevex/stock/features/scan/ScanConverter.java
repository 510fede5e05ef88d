/*
 * Contract that turns a ScanType into the view data shown for it.
 */
package com.evtevex.stock.features.scan;

import com.evtevex.stock.ScanType;

public interface ScanConverter {

    ScanViewData convert(ScanType type);
}
