/*
 * Receives the outcome of an image load: a decoded bitmap, or null when the load failed.
 */
package app.notify.image;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);
}
