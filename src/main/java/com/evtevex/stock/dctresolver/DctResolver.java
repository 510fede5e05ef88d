/*
 * Contract answering isDctDevice and returning a DctBarcodeProvider from resolve.
 */
package com.evtevex.stock.dctresolver;

import com.evtevex.stock.domain.provider.DctBarcodeProvider;

public interface DctResolver {

    boolean isDctDevice();

    DctBarcodeProvider resolve();

}
