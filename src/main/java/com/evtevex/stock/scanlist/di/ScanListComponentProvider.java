/*
 * Lets a host object create a ScanListComponent from a supplied ScanListModule instance.
 */
package com.evtevex.stock.scanlist.di;

public interface ScanListComponentProvider {
    ScanListComponent provideScanListComponent(ScanListModule module);
}
