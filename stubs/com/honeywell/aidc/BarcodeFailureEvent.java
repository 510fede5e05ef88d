// Stand-in for com.honeywell.aidc.BarcodeFailureEvent (Honeywell Data Collection SDK, vendor, not served).
package com.honeywell.aidc;

import java.util.EventObject;

public class BarcodeFailureEvent extends EventObject {

    BarcodeFailureEvent(Object source) {
        super(source);
    }
}
