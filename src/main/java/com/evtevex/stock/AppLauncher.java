/*
 * Starts the app cold or handles a later deep link Uri.
 */
package com.evtevex.stock;

import android.net.Uri;

public interface AppLauncher {

    void coldStart(Uri deepLink);

    void handleNewIntent(Uri deepLink);
}
