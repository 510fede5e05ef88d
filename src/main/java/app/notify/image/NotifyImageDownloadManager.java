/*
 * Coordinates image loads on the dispatcher thread, keeping one ImageDownloadTask per url in
 * tasksByUrl and grouping tasks under random batch ids in tasksByBatch. startBatch, getBitmap and
 * download find or create the url's task, attach callbacks and call load. Loads that need the
 * server finish later, when handleMessage matches a content response or failure to the task by
 * url. A per-batch callback shrinks the batch list and posts NOTIFY_DOWNLOAD_BATCH with TRUE when
 * the list empties, or with FALSE at the first null bitmap. init registers for the server messages
 * this handling needs.
 */
package app.notify.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;
import events.AnalyticsTracker;
import logging.ErrorLogger;
import logging.Logger;
import core.HandlerProvider;
import app.request.Request;
import app.request.RequestExecutor;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.requests.response.ContentApiResponse;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import storage.StreamSource;

public final class NotifyImageDownloadManager implements ImageDownloader, MessageHandler {

    final HandlerProvider dispatchers;
    final MessageBus messageBus;
    final NotifyRequestFactory requestManager;
    final dagger.Lazy<RequestExecutor> apiProvider;
    final dagger.Lazy<StreamSource> streamProvider;
    /**
     * Holds one live task per url; the entry is removed by RemoveTaskCallback as soon as that task
     * reports any result.
     */
    final Map<String, ImageDownloadTask> tasksByUrl;
    /**
     * Tasks each batch still waits on. A task appears once for each time its url occurs in the
     * batch.
     */
    final Map<String, List<ImageDownloadTask>> tasksByBatch;
    /**
     * Static, so every manager shares one cache. It is created lazily by whichever path first
     * builds a task.
     */
    static androidx.collection.LruCache<String, Bitmap> sharedBitmapCache;
    private final Context context;
    private final dagger.Lazy<AnalyticsTracker> statisticsProvider;
    /**
     * Non-null only while startBatch is starting its urls. It stops a batch callback from posting
     * completion before startBatch has returned the id.
     */
    private String startingBatchId;

    public NotifyImageDownloadManager(dagger.Lazy<RequestExecutor> apiProvider, NotifyRequestFactory requestManager, MessageBus messageBus, dagger.Lazy<StreamSource> streamProvider, HandlerProvider dispatchers, Context context, dagger.Lazy<AnalyticsTracker> statisticsProvider) {
        tasksByUrl = new HashMap<>();
        tasksByBatch = new HashMap<>();
        this.apiProvider = apiProvider;
        this.requestManager = requestManager;
        this.messageBus = messageBus;
        this.streamProvider = streamProvider;
        this.dispatchers = dispatchers;
        this.context = context;
        this.statisticsProvider = statisticsProvider;
    }

    /**
     * Returns true when the url needs no waiting: an empty url, or a bitmap from the cache or a
     * local stream. Returns false when the load is pending (including one joined from an earlier
     * request) or failed to start.
     */
    private boolean downloadUrl(final String url, final String batchId) {
        if (TextUtils.isEmpty(url)) {
            Logger.verbose("NotifyDownloadManagerImpl", "Url for %s empty", batchId);
            return true;
        }
        ImageDownloadTask task = tasksByUrl.get(url);
        if (task == null) {
            if (sharedBitmapCache == null) {
                sharedBitmapCache = new BitmapLruCache(this);
            }
            task = new ImageDownloadTask(url, sharedBitmapCache, streamProvider);
            tasksByUrl.put(url, task);
            task.callbacks.add(new RemoveTaskCallback(this, url));
        }


        // The task joins the batch list before load runs, so a synchronous cache hit can already
        // find it and remove it.
        List<ImageDownloadTask> tasks = tasksByBatch.get(batchId);
        if (tasks == null) {
            tasks = new ArrayList<ImageDownloadTask>(4);
            tasksByBatch.put(batchId, tasks);
        }
        tasks.add(task);

        final ImageDownloadTask captured = task;
        BitmapCallback bitmapCallback = new BitmapCallback() {
            @Override
            public final void onBitmapLoaded(Bitmap bitmap) {
                NotifyImageDownloadManager manager = NotifyImageDownloadManager.this;
                String batch = batchId;
                ImageDownloadTask capturedTask = captured;

                // One failed url fails the whole batch: its list is dropped, so later successes
                // for the other urls find no list and post nothing.
                boolean success = bitmap != null;
                if (!success) {
                    manager.tasksByBatch.remove(batch);
                    manager.messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_DOWNLOAD_BATCH, batch, Boolean.FALSE));
                    return;
                }
                List<ImageDownloadTask> batchTasks = manager.tasksByBatch.get(batch);
                if (batchTasks != null) {
                    // remove uses ImageDownloadTask.equals and drops one matching occurrence per
                    // callback; a url listed twice in the batch registered two callbacks, and both
                    // removals are needed.
                    if (!batchTasks.remove(capturedTask)) {
                        Logger.debug("NotifyDownloadManagerImpl", "Not found %s in %s", capturedTask.url, batch);
                    } else {
                        Logger.verbose("NotifyDownloadManagerImpl", "Remove %s from %s queue", capturedTask.url, batch);
                    }
                    // Completion is held back while this batch is still being started; startBatch
                    // removes the list itself if it emptied synchronously.
                    if (batchTasks.isEmpty() && !batch.equals(manager.startingBatchId)) {
                        manager.tasksByBatch.remove(batch);
                        manager.messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_DOWNLOAD_BATCH, batch, Boolean.TRUE));
                    }
                }
            }
        };
        // Added after RemoveTaskCallback, so the url's map entry is already gone when the batch
        // bookkeeping runs.
        task.callbacks.add(bitmapCallback);
        Bitmap bitmap;
        try {
            bitmap = task.load(requestManager, apiProvider.get(), dispatchers);
        } catch (Exception e) {
            ErrorLogger.logError("NotifyDownloadManagerImpl", e, "Failed init download %s for %s", url, batchId);
            return false;
        }
        return bitmap != null;
    }

    /**
     * Registers for the server result, failure and removal messages that complete pending loads,
     * plus low memory, then checks storage. Example: 3 GB free of 32 GB gives 300 / 32 = 9 by
     * integer division. That is at most 10, so the analytics event and APP_ON_LOW_STORAGE are
     * sent.
     */
    @Override
    public final void init() {
        messageBus.register(Arrays.asList(MessageType.SERVER_ACTION_FAILURE, MessageType.SERVER_ACTION_REMOVED, MessageType.SERVER_ACTION_RESULT, MessageType.APP_ON_LOW_MEMORY), this);
        File cacheDir = context.getCacheDir();
        long free = cacheDir.getFreeSpace();
        long totalSpace = cacheDir.getTotalSpace();
        long percentOfFreeSpace = (100L * free) / totalSpace;
        Logger.verbose("NotifyDownloadManagerImpl", "Storage %s/%s=%s", free, totalSpace, percentOfFreeSpace);
        if (percentOfFreeSpace <= 10) {
            Logger.info("NotifyDownloadManagerImpl", "Low memory!");
            statisticsProvider.get().sendEvent("OnLowStorage", String.format(Locale.US, "%s", Integer.valueOf((int) percentOfFreeSpace)), null, null, 5);
            messageBus.post(MessageUtils.createSingleMessage(MessageType.APP_ON_LOW_STORAGE, null));
        }
    }

    @Override
    public final String startBatch(List<String> urls) {
        if (!dispatchers.getDispatcher().isCurrentThread()) {
            throw new IllegalStateException("This method must be called from the dispatcher thread.");
        }
        if ((urls == null) || urls.isEmpty()) {
            Logger.warn("NotifyDownloadManagerImpl", "Urls is empty");
            return null;
        }

        // Draws new ids until one is not already a key in tasksByBatch, so two live batches never
        // share a list.
        String batchId = UUID.randomUUID().toString();
        while (tasksByBatch.containsKey(batchId)) {
            batchId = UUID.randomUUID().toString();
            Logger.verbose("NotifyDownloadManagerImpl", "Found duplicate uuid %s, generate new: %s", batchId);
        }
        Logger.verbose("NotifyDownloadManagerImpl", "Start downloading task %s for urls %s", batchId, Arrays.toString(urls.toArray()));
        boolean success = true;
        startingBatchId = batchId;
        for (String url : urls) {
            // Non-short-circuit &, so every url is started even after one returns false. Example:
            // with a cached and b not, the result is true & false, success becomes false, and b
            // stays pending under the returned id.
            success = success & downloadUrl(url, batchId);
        }
        startingBatchId = null;
        // A list emptied by synchronous hits during the loop is removed here, because the batch
        // callback skipped that step while startingBatchId matched.
        List<ImageDownloadTask> pending = tasksByBatch.get(batchId);
        if (pending != null && pending.isEmpty()) {
            tasksByBatch.remove(batchId);
        }
        // null when every image is already available, otherwise the id of the pending batch
        return !success ? batchId : null;
    }

    @Override
    public final Bitmap getBitmap(String url, String batchId) {
        if (!dispatchers.getDispatcher().isCurrentThread()) {
            throw new IllegalStateException("This method must be called from the dispatcher thread.");
        }
        if (url == null) {
            return null;
        }
        Bitmap cachedBitmap = sharedBitmapCache != null ? sharedBitmapCache.get(url) : null;
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        Logger.debug("NotifyDownloadManagerImpl", "Not found bitmap in cache in %s. All current urls for download: %s", url, Arrays.toString(tasksByUrl.keySet().toArray()));
        ImageDownloadTask task = tasksByUrl.get(url);
        if (task == null) {
            if (sharedBitmapCache == null) {
                sharedBitmapCache = new BitmapLruCache(this);
            }
            task = new ImageDownloadTask(url, sharedBitmapCache, streamProvider);
            tasksByUrl.put(url, task);
            task.callbacks.add(new RemoveTaskCallback(this, url));
        }
        try {
            return task.load(requestManager, apiProvider.get(), dispatchers);
        } catch (Exception e) {
            ErrorLogger.logError("NotifyDownloadManagerImpl", e, "Failed init download %s for %s", url, batchId);
            return null;
        }
    }

    @Override
    public final void download(final String url, final BitmapCallback callback, final String batchId) {
        if (!dispatchers.getDispatcher().isCurrentThread()) {
            dispatchers.getDispatcher().post(new DownloadRunnable(this, url, callback, batchId));
            return;
        }
        ImageDownloadTask task = tasksByUrl.get(url);
        if (task == null) {
            if (sharedBitmapCache == null) {
                sharedBitmapCache = new BitmapLruCache(this);
            }
            task = new ImageDownloadTask(url, sharedBitmapCache, streamProvider);
            tasksByUrl.put(url, task);
            task.callbacks.add(new RemoveTaskCallback(this, url));
        }

        task.callbacks.add(callback);
        try {
            task.load(requestManager, apiProvider.get(), dispatchers);
        } catch (Exception e) {
            ErrorLogger.logError("NotifyDownloadManagerImpl", e, "Failed init download %s for %s", url, batchId);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        Logger.verbose("NotifyDownloadManagerImpl", "handle message %s", message);
        Request failedRequest = null;
        MessageType messageType = MessageUtils.getType(message, "NotifyDownloadManagerImpl");
        switch (messageType) {
            case APP_ON_LOW_MEMORY:
                if (sharedBitmapCache != null) {
                    sharedBitmapCache.evictAll();
                }
                break;

            case SERVER_ACTION_FAILURE:
                failedRequest = MessageUtils.getArg(message, Request.class, 0);
                break;
            case SERVER_ACTION_REMOVED:
                failedRequest = MessageUtils.getArg(message, Request.class);
                break;
            case SERVER_ACTION_RESULT:
                failedRequest = MessageUtils.getArg(message, ResponseBase.class).getRequest();
                break;
        }
        // Messages for other requests, or for urls with no live task, return false.
        if ((failedRequest == null) || TextUtils.isEmpty(failedRequest.getUrl())) {
            return false;
        }
        ImageDownloadTask task = tasksByUrl.get(failedRequest.getUrl());
        if (task == null) {
            return false;
        }
        // Failure and removal go through handleFailure, which also checks the request type and the
        // url.
        switch (messageType) {
            case SERVER_ACTION_FAILURE:
                failedRequest = MessageUtils.getArg(message, Request.class, 0);
                return task.handleFailure(failedRequest);

            case SERVER_ACTION_REMOVED:
                failedRequest = MessageUtils.getArg(message, Request.class);
                return task.handleFailure(failedRequest);

            case SERVER_ACTION_RESULT:
                ResponseBase response = MessageUtils.getArg(message, ResponseBase.class);
                // Only content responses carry an image stream; any other response type is
                // ignored.
                if (!(response instanceof ContentApiResponse)) {
                    return false;
                }

                ContentApiResponse contentResponse = (ContentApiResponse) response;
                failedRequest = contentResponse.getRequest();
                if (!failedRequest.getUrl().equals(task.url)) {
                    return false;
                }
                Logger.verbose("NotifyImageDownloadTask", "Success download %s", task.url);
                InputStream stream = contentResponse.content;
                // A response without content reports null to every waiting callback, as
                // handleFailure does.
                if (stream == null) {
                    Logger.verbose("NotifyImageDownloadTask", "Not found stream for resource: %s", task.url);
                    task.loading = false;
                    for (BitmapCallback callback : task.callbacks) {
                        callback.onBitmapLoaded(null);
                    }
                    return true;
                }

                Bitmap bitmap;
                InputStream decodeStream = stream;
                try {
                    Logger.verbose("NotifyImageDownloadTask", "Decode from stream: %s for url: %s", stream, task.url);
                    // Same reset-or-reopen rule as ImageDownloadTask.load; a reopened stream comes
                    // from the stream source by url.
                    if (stream.available() == 0) {
                        if (stream.markSupported()) {
                            stream.reset();
                        } else if (stream instanceof FileInputStream) {
                            stream.close();
                            decodeStream = task.streamProvider.get().openStream(task.url);
                        }
                    }
                    bitmap = BitmapFactory.decodeStream(decodeStream);
                    if (bitmap == null) {
                        throw new IOException("Can't decode an image from url: " + task.url);
                    }
                    task.bitmapCache.put(task.url, bitmap);
                    Logger.verbose("NotifyImageDownloadTask", "Put bitmap to bitmapCache url %s with size %s", task.url, bitmap.getByteCount() / 1024);
                } catch (IOException e) {
                    Logger.error("NotifyImageDownloadTask", e, "Error when decode bitmap from stream. For url: %s", task.url);
                    // A decode failure reports null to all callbacks through finish, which also
                    // clears loading.
                    task.finish(null);
                    return true;
                } finally {
                    // Both streams are closed whichever way decoding ended; close errors are
                    // printed, not thrown.
                    try {
                        if (decodeStream != null && decodeStream != stream) {
                            decodeStream.close();
                        }
                        stream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                // Runs after the finally block, so callbacks see the bitmap only once it is cached
                // and the streams are closed.
                task.finish(bitmap);
                return true;
            default:
                return false;
        }
    }
}
