/*
 * Bounded in-memory bitmap cache keyed by url, weighing each entry by the byte count of its
 * pixels.
 */
package app.notify.image;

import android.graphics.Bitmap;

final class BitmapLruCache extends androidx.collection.LruCache<String, Bitmap> {

    BitmapLruCache(NotifyImageDownloadManager notifyImageDownloadManager) {
        // Capacity is in bytes because sizeOf returns byte counts: 5242880 is 5 * 1024 * 1024, so
        // about 5 MiB of bitmaps.
        super(5242880);
    }

    @Override
    protected final int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }

}
