/*
 * Debounces refreshes: each refresh call cancels the pending runnable on the provider's handler
 * and posts it again intervalMs later. refreshNow skips the delay and calls the parent refresh at
 * once.
 */
package app.device;

import android.content.Context;

import engine.HandlerProvider;

public abstract class ThrottledRefresh extends DeviceRefresh {
    private final HandlerProvider deviceInfo;
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            ThrottledRefresh.super.refresh();
        }
    };
    private final int intervalMs;

    public ThrottledRefresh(HandlerProvider deviceInfo, Context context, String name, int intervalMs) {
        super(context, name);
        this.deviceInfo = deviceInfo;
        this.intervalMs = intervalMs;
    }

    @Override
    public synchronized void refresh() {
        // With intervalMs 500, calls at 0 and 300 ms give a single run at 800 ms.
        deviceInfo.getHandler().removeCallbacks(refreshRunnable);
        deviceInfo.getHandler().postDelayed(refreshRunnable, intervalMs);
    }

    @Override
    public void refreshNow() {
        super.refresh();
    }
}
