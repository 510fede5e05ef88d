// Stand-in for com.honeywell.aidc.BarcodeReadEvent (Honeywell Data Collection SDK, vendor, not served).
package com.honeywell.aidc;

import java.util.EventObject;

public class BarcodeReadEvent extends EventObject {

    private final String barcodeData;
    private final String charset;
    private final String aimId;

    BarcodeReadEvent(Object source, String barcodeData, String charset, String aimId) {
        super(source);
        this.barcodeData = barcodeData;
        this.charset = charset;
        this.aimId = aimId;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public String getCharset() {
        return charset;
    }

    public String getAimId() {
        return aimId;
    }
}
