/*
 * Loads one url's image for every callback waiting on it. load tries the shared bitmap cache, then
 * a local stream from the stream source, and only then hands a content request to the executor.
 * The server answer comes back through the manager's message handler, which decodes it and calls
 * finish, or else calls handleFailure. The loading flag stops a second load call from starting
 * duplicate work until one of those result paths clears it. Each result path reports to all
 * callbacks in the order they were added.
 */
package app.notify.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import core.HandlerProvider;
import app.request.Request;
import app.request.RequestExecutor;
import ru.pelraro.libnotify.requests.ContentApiRequest;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import storage.StreamSource;

public final class ImageDownloadTask {

    final String url;
    final androidx.collection.LruCache<String, Bitmap> bitmapCache;
    /**
     * Callers append here before calling load, and every result path calls each entry in insertion
     * order.
     */
    final List<BitmapCallback> callbacks = new ArrayList<>();
    final dagger.Lazy<StreamSource> streamProvider;
    /**
     * Set on entry to load and cleared only by finish, notifyFailure, handleFailure or the
     * manager's null-content path; while it is set, load returns null at once.
     */
    boolean loading;

    public ImageDownloadTask(String url, androidx.collection.LruCache<String, Bitmap> bitmapCache, dagger.Lazy<StreamSource> streamProvider) {
        this.url = url;
        this.bitmapCache = bitmapCache;
        this.streamProvider = streamProvider;
    }

    private void notifyFailure() {
        loading = false;
        for (BitmapCallback callback : callbacks) {
            callback.onBitmapLoaded(null);
        }
    }

    /**
     * Must run on the dispatcher thread. Returns the bitmap, after calling every callback, when it
     * comes from the cache or the local stream. Returns null when a load is already running or a
     * server request was issued; in that case the callbacks fire later.
     */
    public final Bitmap load(NotifyRequestFactory requestManager, RequestExecutor apiProvider, HandlerProvider dispatchers) {
        if (!dispatchers.getDispatcher().isCurrentThread()) {
            throw new IllegalStateException("This method must be called from the dispatcher thread.");
        } else if (loading) {
            return null;
        } else {
            loading = true;
            // Callbacks get null before the exception is thrown, so waiting callers hear of the
            // failure even if the thrower's caller ignores the exception.
            if (TextUtils.isEmpty(url)) {
                notifyFailure();
                throw new IllegalArgumentException("Content url empty");
            }
            Bitmap cachedBitmap = bitmapCache.get(url);
            if (cachedBitmap != null) {
                finish(cachedBitmap);
                return cachedBitmap;
            }
            InputStream stream = streamProvider.get().openStream(url);
            if (stream != null) {
                InputStream decodeStream = stream;
                try {
                    Logger.verbose("NotifyImageDownloadTask", "Decode from stream: %s for url: %s", stream, url);
                    // When available() reports 0, a stream that supports mark is reset, a file
                    // stream is closed and reopened by url, and any other stream is decoded
                    // unchanged.
                    if (stream.available() == 0) {
                        if (stream.markSupported()) {
                            stream.reset();
                        } else if (stream instanceof FileInputStream) {
                            stream.close();
                            decodeStream = streamProvider.get().openStream(url);
                        }
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(decodeStream);
                    // A failed decode is thrown so that the catch below logs it. Control then
                    // falls through to the server request, with loading still set.
                    if (bitmap == null) {
                        throw new IOException("Can't decode an image from url: " + url);
                    }
                    bitmapCache.put(url, bitmap);
                    Logger.verbose("NotifyImageDownloadTask", "Put bitmap to bitmapCache url %s with size %s", url, bitmap.getByteCount() / 1024);
                    finish(bitmap);
                    return bitmap;
                } catch (IOException e) {
                    Logger.error("NotifyImageDownloadTask", e, "Failed convert stream to bitmap for %s", url);
                } finally {
                    try {
                        stream.close();
                    } catch (IOException ioException) {
                    }
                    if (decodeStream != null && decodeStream != stream) {
                        try {
                            decodeStream.close();
                        } catch (IOException ioException) {
                        }
                    }
                }
            }
            // No usable local copy: request the image from the server
            apiProvider.execute(requestManager.createContentRequest(url, "NotifyImageDownloadTask"));
            return null;
        }
    }

    /**
     * Clears loading before notifying, so a callback that calls load again on this task starts a
     * fresh load.
     */
    final void finish(Bitmap bitmap) {
        loading = false;
        for (BitmapCallback callback : callbacks) {
            callback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Accepts only a content request for this exact url. Returns true when it consumed the failure
     * and told every callback null, and false so the manager treats the message as not handled.
     */
    final boolean handleFailure(Request request) {
        if (!(request instanceof ContentApiRequest)) {
            return false;
        }

        ContentApiRequest contentRequest = (ContentApiRequest) request;
        if (!contentRequest.getUrl().equals(url)) {
            return false;
        }

        Logger.verbose("NotifyImageDownloadTask", "Failed download %s", url);
        loading = false;
        for (BitmapCallback callback : callbacks) {
            callback.onBitmapLoaded(null);
        }
        return true;
    }

    /**
     * Tasks are equal when their urls match; the manager's batch lists rely on this when
     * List.remove drops a finished task.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return url.equals(((ImageDownloadTask) obj).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }
}
