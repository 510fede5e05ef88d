/*
 * Contract for fetching notification images by url, singly or as a batch, with an init hook from
 * the lifecycle.
 */
package app.notify.image;

import android.graphics.Bitmap;

import java.util.List;

import core.LifecycleListener;

public interface ImageDownloader extends LifecycleListener {

    String startBatch(List<String> urls);

    Bitmap getBitmap(String url, String batchId);

    void download(String url, BitmapCallback callback, String batchId);
}
