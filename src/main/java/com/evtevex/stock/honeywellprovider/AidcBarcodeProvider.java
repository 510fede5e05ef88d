/*
 * Merges the app's DctBarcodeProvider contract with the AIDC library's callback interfaces, so one
 * object receives the AidcManager once it is created, decoded barcodes, trigger state changes and
 * read failures. The four redeclared methods are the callbacks an implementation must supply.
 */
package com.evtevex.stock.honeywellprovider;

import com.evtevex.stock.domain.provider.DctBarcodeProvider;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;

public interface AidcBarcodeProvider extends DctBarcodeProvider,
        AidcManager.CreatedCallback, BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {

    @Override
    void onCreated(AidcManager aidcManager);

    @Override
    void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent);

    @Override
    void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent);

    @Override
    void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent);

}
