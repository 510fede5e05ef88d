/*
 * Lets a host build the ScanPDT subcomponent from a module instance it supplies.
 */
package com.evtevex.stock.scanpdt.di;

public interface ScanPDTComponentProvider {

    ScanPDTComponent provideScanPDTComponent(ScanPDTModule module);

}
