// Stand-in for android.device.ScanManager, the Urovo platform scanner service (vendor SDK, not served).
// Models a device with one built-in scanner whose decoded barcodes go out as the broadcast named by
// the wedge-action parameter (extras "barcode" as bytes and "length"), as the device sends them.
// The system property device.scanners=0 makes it a device without a built-in scanner.
package android.device;

import java.util.HashMap;
import java.util.Map;

public class ScanManager {

    private static final String ACTION_DECODE = "android.intent.ACTION_DECODE_DATA";
    private static final int WEDGE_INTENT_ACTION_NAME = 200000;
    private static final int WEDGE_INTENT_DATA_STRING_TAG = 200002;

    private static final int[] SCANNERS = {1};

    private final Map<Integer, String> parameters = new HashMap<>();
    private boolean scannerOpen;
    private boolean decoding;
    private int outputMode = 1;

    public ScanManager() {
        parameters.put(WEDGE_INTENT_ACTION_NAME, ACTION_DECODE);
        parameters.put(WEDGE_INTENT_DATA_STRING_TAG, "barcode_string");
    }

    public int[] getScanerList() {
        return Integer.getInteger("device.scanners", SCANNERS.length) == 0 ? new int[0] : SCANNERS.clone();
    }

    public boolean switchOutputMode(int mode) {
        outputMode = mode;
        return true;
    }

    public boolean getScannerState() {
        return scannerOpen;
    }

    public boolean openScanner() {
        scannerOpen = true;
        return true;
    }

    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = parameters.get(ids[i]);
        }
        return values;
    }

    public boolean getTriggerLockState() {
        return false;
    }

    public boolean startDecode() {
        decoding = scannerOpen;
        return decoding;
    }

    public boolean stopDecode() {
        decoding = false;
        return true;
    }
}
