/*
 * Contract for getting a ScanProductComponent built around a ScanProductModule instance that the
 * caller supplies.
 */
package com.evtevex.stock.scanproduct.di;

public interface ScanProductComponentProvider {

    ScanProductComponent provideScanProductComponent(ScanProductModule scanProductModule);

}
