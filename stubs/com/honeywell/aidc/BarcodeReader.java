// Stand-in for com.honeywell.aidc.BarcodeReader (Honeywell Data Collection SDK, vendor, not served).
// Keeps its listeners and properties; while claimed, a decoded barcode is handed to the barcode
// listeners by the scan engine (none on a host without one).
package com.honeywell.aidc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BarcodeReader {

    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    public interface TriggerListener {
        void onTriggerEvent(TriggerStateChangeEvent event);
    }

    private final List<BarcodeListener> barcodeListeners = new ArrayList<>();
    private final List<TriggerListener> triggerListeners = new ArrayList<>();
    private final Map<String, Object> properties = new HashMap<>();
    private boolean claimed;

    BarcodeReader() {
    }

    public void addBarcodeListener(BarcodeListener listener) {
        barcodeListeners.add(listener);
    }

    public void addTriggerListener(TriggerListener listener) {
        triggerListeners.add(listener);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public void setProperties(Map<String, Object> values) {
        properties.putAll(values);
    }

    public void claim() {
        claimed = true;
    }

    public void release() {
        claimed = false;
    }
}
