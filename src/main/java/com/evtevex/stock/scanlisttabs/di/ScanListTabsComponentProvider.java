/*
 * Lets a host build the scan list tabs subcomponent from a module instance that the caller
 * supplies.
 */
package com.evtevex.stock.scanlisttabs.di;

public interface ScanListTabsComponentProvider {
    ScanListTabsComponent provideScanListTabsComponent(ScanListTabsModule module);
}
