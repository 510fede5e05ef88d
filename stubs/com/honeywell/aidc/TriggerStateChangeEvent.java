// Stand-in for com.honeywell.aidc.TriggerStateChangeEvent (Honeywell Data Collection SDK, vendor, not served).
package com.honeywell.aidc;

import java.util.EventObject;

public class TriggerStateChangeEvent extends EventObject {

    TriggerStateChangeEvent(Object source) {
        super(source);
    }
}
