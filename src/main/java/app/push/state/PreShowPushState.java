/*
 * Waits in PRE_SHOW for a content download batch while already showing the notification. onEnter
 * starts the batch, keeps its key, and shows or restores the toast; content checks in
 * showNotification are skipped because shouldSkipContentDownload always returns true.
 * handleMessage moves to NOTIFIED when the matching batch succeeds. Other messages go to the
 * parent handler, and its stay-put result NOTIFIED is mapped back to PRE_SHOW.
 */
package app.push.state;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.notify.image.ImageDownloader;
import app.request.RequestExecutor;
import events.AnalyticsTracker;
import events.AppStateSource;
import events.NotifySettings;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import notification.NotifyEventSink;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import core.ImageLoader;
import javax.inject.Provider;

public final class PreShowPushState extends NotifiedPushState {
    private static final String TAG = "NotifyPushStatePreShow";

    /**
     * Key of the batch started in onEnter; replies are matched to it with TextUtils.equals, which
     * also treats two nulls as equal.
     */
    private String contentPath;

    public PreShowPushState(final NotifyLogicData data, final Provider<MessageBus> messaging, final Provider<NotifySettings> settings,
                            final Provider<AnalyticsTracker> analyticsTracker, final Provider<NotifyEventSink> notificationManager,
                            final AppStateSource appStateSource, final Context context, final ImageDownloader contentCache,
                            final RequestExecutor executor, final NotifyRequestFactory requestFactory,
                            final Provider<ImageLoader> imageLoader) {
        super(NotifyLogicStateEnum.PRE_SHOW, data, messaging, settings, analyticsTracker, notificationManager, appStateSource, context,
                contentCache, executor, requestFactory, imageLoader);
    }

    @Override
    public final NotifyLogicStateEnum onEnter(final NotifyLogicStateEnum prev) {
        if (checkExpire()) {
            return NotifyLogicStateEnum.COMPLETED;
        }

        final String key = contentCache.startBatch(getContentUrls());
        // A null key means nothing needs downloading, so the state moves straight to NOTIFIED
        // without showing anything here.
        if (key == null) {
            Logger.debug(TAG, "All file already download for %s", data.getMessageId());

            return NotifyLogicStateEnum.NOTIFIED;
        } else {
            contentPath = key;
        }

        final NotifyLogicStateEnum next;
        // With no previous state the toast is shown only if notify_keep_toast is set; otherwise it
        // is shown directly.
        if (prev == null) {
            next = restoreToast();
        } else {
            next = showNotification();
        }

        // A null from showing means the toast is up and the download is still running, so the
        // state stays PRE_SHOW.
        return next != null ? next : NotifyLogicStateEnum.PRE_SHOW;
    }

    @Override
    @SuppressWarnings("all")
    public final NotifyLogicStateEnum handleMessage(final MessageType type, final Message message) {
        if (type == MessageType.NOTIFY_DOWNLOAD_BATCH) {
            final String path = MessageUtils.getArg(message, String.class, 0);
            final Boolean state = MessageUtils.getArg(message, Boolean.class, 1);

            // Replies for other batches are ignored and leave the state unchanged.
            if (!TextUtils.equals(path, contentPath)) {
                return NotifyLogicStateEnum.PRE_SHOW;
            }

            Logger.debug(TAG, "Download content for %s is %s", data.getMessageId(), state);

            // A successful batch moves on to NOTIFIED; a failed one is tracked and the state keeps
            // waiting in PRE_SHOW.
            if (state) {
                return NotifyLogicStateEnum.NOTIFIED;
            }

            analyticsTracker.get().trackEvent("NotifyMessageErrorType", "ContentDownloadError(General)", getEventParams(), metadataOf(data.getMessage()), getEventContext());
            return NotifyLogicStateEnum.PRE_SHOW;
        }

        final NotifyLogicStateEnum state = super.handleMessage(type, message);
        // Parent results other than NOTIFIED, such as COMPLETED or a landing state, pass through
        // unchanged.
        if (state != NotifyLogicStateEnum.NOTIFIED) {
            return state;
        }

        return NotifyLogicStateEnum.PRE_SHOW;
    }

    @Override
    final boolean shouldSkipContentDownload() {
        return true;
    }
}
