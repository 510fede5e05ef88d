// Stand-in for com.honeywell.aidc.AidcManager (Honeywell Data Collection SDK, vendor, not served).
// Creating the manager calls back on the main thread; each reader it creates is a BarcodeReader
// stand-in that can be claimed and released.
package com.honeywell.aidc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AidcManager {

    public interface CreatedCallback {
        void onCreated(AidcManager aidcManager);
    }

    private AidcManager() {
    }

    public static void create(Context context, CreatedCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCreated(new AidcManager()));
    }

    public BarcodeReader createBarcodeReader() {
        return new BarcodeReader();
    }
}
