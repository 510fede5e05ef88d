/*
 * Deferred form of the manager's download call. It first moves onto the dispatcher thread, then
 * finds or creates the single task for the url, attaches the caller's callback and starts the
 * load. Here, reads and writes of the manager's task map and the shared static bitmap cache happen
 * only on that thread.
 */
package app.notify.image;

import android.graphics.Bitmap;

import logging.ErrorLogger;
import storage.StreamSource;

final class DownloadRunnable implements Runnable {

    final NotifyImageDownloadManager manager;
    final String url;
    final BitmapCallback callback;
    final String batchId;

    DownloadRunnable(NotifyImageDownloadManager manager, String url, BitmapCallback callback, String batchId) {
        this.manager = manager;
        this.url = url;
        this.callback = callback;
        this.batchId = batchId;
    }

    @Override
    public final void run() {
        NotifyImageDownloadManager owner = this.manager;
        String taskUrl = this.url;
        BitmapCallback taskCallback = this.callback;
        String taskBatchId = this.batchId;
        // Re-posts itself until it runs on the dispatcher thread
        if (!owner.dispatchers.getDispatcher().isCurrentThread()) {
            owner.dispatchers.getDispatcher().post(new DownloadRunnable(owner, taskUrl, taskCallback, taskBatchId));
            return;
        }
        // An existing task means a load for this url is already under way, so the callback joins
        // it instead of starting a second one.
        ImageDownloadTask task = owner.tasksByUrl.get(taskUrl);
        if (task == null) {
            if (NotifyImageDownloadManager.sharedBitmapCache == null) {
                NotifyImageDownloadManager.sharedBitmapCache = new BitmapLruCache(owner);
            }
            androidx.collection.LruCache<String, Bitmap> cache = NotifyImageDownloadManager.sharedBitmapCache;
            dagger.Lazy<StreamSource> streamProvider = owner.streamProvider;
            task = new ImageDownloadTask(taskUrl, cache, streamProvider);
            owner.tasksByUrl.put(taskUrl, task);
            // It is registered before the caller's callback, so the url's map entry is gone by the
            // time the caller hears the result. The next request for the url then gets a new task.
            RemoveTaskCallback removeCallback = new RemoveTaskCallback(owner, taskUrl);
            task.callbacks.add(removeCallback);
        }
        task.callbacks.add(taskCallback);
        try {
            // When the task is already loading, load returns null without reloading, and the
            // callback fires once that load finishes or fails. When the bitmap is cached, load
            // calls every callback before it returns.
            task.load(owner.requestManager, owner.apiProvider.get(), owner.dispatchers);
            return;
        } catch (Exception ex) {
            ErrorLogger.logError("NotifyDownloadManagerImpl", ex, "Failed init download %s for %s",
                    taskUrl,
                    taskBatchId);
            return;
        }
    }

}
