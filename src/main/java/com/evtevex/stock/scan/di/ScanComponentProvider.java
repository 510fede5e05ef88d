/*
 * Implemented by whatever builds a ScanComponent from a caller-supplied ScanModule instance.
 */
package com.evtevex.stock.scan.di;

public interface ScanComponentProvider {

    ScanComponent provideScanComponent(ScanModule module);
}
