package com.evtevex.stock.honeywellprovider;

import com.evtevex.stock.domain.provider.DctBarcodeProvider;
import com.honeywell.aidc.a_2;
import com.honeywell.aidc.c_2;
import com.honeywell.aidc.d_2;
import com.honeywell.aidc.e_2;
import com.honeywell.aidc.j_2;

/**
 * Joins the app's barcode provider contract with the AIDC callback interfaces, so a single object
 * receives creation, barcode, trigger and failure events.
 */
public interface AidcBarcodeProvider extends DctBarcodeProvider,
        a_2.c_2, e_2.c_2, e_2.d_2 {

    @Override
    void onCreated(a_2 aidcManager);

    @Override
    void onBarcodeEvent(d_2 barcodeReadEvent);

    @Override
    void onTriggerEvent(j_2 triggerStateChangeEvent);

    @Override
    void onFailureEvent(c_2 barcodeFailureEvent);

}
