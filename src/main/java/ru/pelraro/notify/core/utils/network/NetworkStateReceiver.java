package ru.pelraro.notify.core.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import logging.Logger;

/**
 * Follows whether the device has a network, while enabled.
 */
public final class NetworkStateReceiver {
    private static ConnectivityManager.NetworkCallback callback;
    private static volatile boolean connected;

    private NetworkStateReceiver() {
    }

    public static synchronized void enable(Context context) {
        if (callback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connected = true;
                Logger.debug("NetworkStateReceiver", "network available");
            }

            @Override
            public void onLost(Network network) {
                connected = false;
                Logger.debug("NetworkStateReceiver", "network lost");
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    public static synchronized void disable(Context context) {
        if (callback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
        callback = null;
    }

    public static boolean isConnected() {
        return connected;
    }
}
