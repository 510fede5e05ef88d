/*
 * Lets a host build the ScanListPDT subcomponent from a module instance that the caller supplies.
 */
package com.evtevex.stock.scanlistpdt.di;

public interface ScanListPDTComponentProvider {
    ScanListPDTComponent provideScanListPDTComponent(ScanListPDTModule module);
}
