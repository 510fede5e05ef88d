package app.push.state;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

import logic.EventStorage;
import events.AnalyticsTracker;
import events.NotifySettings;
import inapp.PushStateContext;
import app.notify.image.ImageDownloader;
import tasks.AlarmScheduler;
import tasks.ImageLoader;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;
import notification.NotifyEventSink;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import javax.inject.Provider;

/**
 * State for a push notification whose content is still downloading. It moves to NOTIFIED when the
 * batch succeeds, when nothing is left to fetch, or when the content timeout passes. It moves to
 * COMPLETED when the TTL has expired and isStillNeeded() is false.
 */
public final class NotifyPushStateWaitingForContent extends EventStorage {

    /**
     * Key of the batch started in processState. Batch messages carrying any other key are ignored.
     */
    @Nullable
    private String downloadKey;
    @NonNull
    private final ImageDownloader fileHelper;
    @NonNull
    private final Provider<AlarmScheduler> alarmManagerLazy;
    @NonNull
    private final Provider<AnalyticsTracker> analyticsLazy;
    @NonNull
    private final NotifyPushLogicData pushData;
    @NonNull
    private final PushStateContext ttlChecker;

    public NotifyPushStateWaitingForContent(@NonNull final NotifyLogicData data,
                                            @NonNull final ImageDownloader fileHelper,
                                            @NonNull final Provider<MessageBus> messageBusLazy,
                                            @NonNull final Provider<NotifySettings> settingsLazy,
                                            @NonNull final Provider<AnalyticsTracker> analyticsLazy,
                                            @NonNull final Provider<NotifyEventSink> eventSinkLazy,
                                            @NonNull final Provider<AlarmScheduler> alarmManagerLazy,
                                            @NonNull final Provider<ImageLoader> imageLoaderLazy) {
        super(
                NotifyLogicStateEnum.WAITING_FOR_CONTENT,
                data,
                messageBusLazy,
                settingsLazy,
                imageLoaderLazy
        );
        this.fileHelper = fileHelper;
        this.alarmManagerLazy = alarmManagerLazy;
        this.analyticsLazy = analyticsLazy;
        // The cast requires data to be a NotifyPushLogicData; any other subclass fails here with
        // ClassCastException.
        this.pushData = (NotifyPushLogicData) data;
        // Passes this as the owner, so TTL events carry this state's createParams() and
        // createInfo().
        this.ttlChecker = new PushStateContext(data, settingsLazy, analyticsLazy, eventSinkLazy, this);
    }

    /**
     * Returns NOTIFIED when the content timeout has already passed. Otherwise it schedules a check
     * alarm and returns WAITING_FOR_CONTENT. The timeout is the getVersion() value, counted in
     * milliseconds from data.a().
     */
    @NonNull
    private NotifyLogicStateEnum scheduleTimeoutAlarm() {
        final long settingsVersionTimeout = (long) settingsLazy.get().getVersion();
        final long diffTime = System.currentTimeMillis() - data.a();
        // The extra second makes the alarm fire just after the deadline, so the elapsed check in
        // onStateMessage finds it reached. Example: a 30000 ms timeout with 10000 ms elapsed gives
        // an alarm in 21000 ms.
        final long remainingTimeout = settingsVersionTimeout - diffTime + 1000L;
        Logger.logFormat("NotifyPushStateWaitingForContent", "Schedule alarm on %s with timeout %d ms", data.c(), remainingTimeout);

        if (remainingTimeout < 0) {
            final long elapsed = System.currentTimeMillis() - data.a();
            final int timeout = settingsLazy.get().getVersion();
            Logger.logFormat("NotifyPushStateWaitingForContent",
                    "Handle notification timeout expired on %s. Diff: %d. Timeout: %d", data.c(), elapsed, timeout);
            if (elapsed < timeout) {
                scheduleTimeoutAlarm();
                return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
            }
            final AnalyticsTracker analytics = analyticsLazy.get();
            // Defaults the state so the analytics event never carries null.
            if (data.state == null) {
                data.state = NotifyLogicStateEnum.INITIAL;
            }
            final NotifyLogicStateEnum state = data.state;
            final Map<String, String> params = createParams();
            final NotifyGcmMessage gcmMessage = data.b();
            // Cache the serialized metadata on the message
            if (gcmMessage.q == null) {
                final JSONObject metadata = gcmMessage.metadata;
                if (metadata != null) {
                    gcmMessage.q = metadata.toString();
                }
            }
            analytics.sendEvent(
                    "NotifyMessageContentDownloadTimeoutExpired",
                    state,
                    params,
                    gcmMessage.q,
                    createInfo()
            );
            // Records that the content download is given up before moving to NOTIFIED.
            pushData.ignoreContentDownload = true;
            return NotifyLogicStateEnum.NOTIFIED;
        }
        // This action is shared by every notification; notification_id lets the handler pick out
        // this one.
        alarmManagerLazy.get().newAlarm()
                .setAction(MessageType.NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS.name())
                .putExtra("notification_id", data.c())
                .setTimeout(remainingTimeout)
                .schedule();
        return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
    }

    @NonNull
    @Override
    public final NotifyLogicStateEnum processState(@NonNull final NotifyLogicStateEnum prevState) {
        final NotifyGcmMessage message = ttlChecker.data.b();
        final boolean isExpired;
        if (message.ttl != null && !ttlChecker.settingsLazy.get().isTtlValid(message.issue_time, message.ttl.longValue())) {
            Logger.log("NotifyPushStateBase", "Notification has been expired by ttl when show notification");
            // ttlExpiredSend limits the expiry event to one per notification across repeated
            // passes.
            if (!ttlChecker.data.ttlExpiredSend) {
                final AnalyticsTracker analytics = ttlChecker.analyticsLazy.get();
                final NotifyLogicData ttlData = ttlChecker.data;
                if (ttlData.state == null) {
                    ttlData.state = NotifyLogicStateEnum.INITIAL;
                }
                final NotifyLogicStateEnum state = ttlData.state;
                final Map<String, String> params = ttlChecker.owner.createParams();
                final NotifyGcmMessage expiredMessage = ttlChecker.data.b();
                if (expiredMessage.q == null) {
                    final JSONObject metadata = expiredMessage.metadata;
                    if (metadata != null) {
                        expiredMessage.q = metadata.toString();
                    }
                }
                analytics.sendEvent(
                        "NotifyMessageExpiredTtl",
                        state,
                        params,
                        expiredMessage.q,
                        ttlChecker.owner.createInfo()
                );
                ttlChecker.data.ttlExpiredSend = true;
            }
            // An expired message still goes on when isStillNeeded() says so. Otherwise its
            // notification is cancelled and the state completes.
            if (ttlChecker.isStillNeeded()) {
                isExpired = false;
            } else {
                ttlChecker.eventSinkLazy.get().cancelNotification(ttlChecker.data.c());
                isExpired = true;
            }
        } else {
            isExpired = false;
        }
        if (isExpired) {
            return NotifyLogicStateEnum.COMPLETED;
        }
        // A result other than WAITING_FOR_CONTENT means the timeout has already passed, so the
        // download is skipped.
        final NotifyLogicStateEnum newState = scheduleTimeoutAlarm();

        if (!NotifyLogicStateEnum.WAITING_FOR_CONTENT.equals(newState)) {
            return newState;
        }

        // A null key means every file is already present, so nothing is awaited.
        final String key = fileHelper.startBatch(getFileList());
        if (key == null) {
            Logger.logFormat("NotifyPushStateWaitingForContent", "All file already download for %s", data.c());
            return NotifyLogicStateEnum.NOTIFIED;
        } else {
            downloadKey = key;
            return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
        }
    }

    @NonNull
    @Override
    public final NotifyLogicStateEnum onStateMessage(@NonNull final MessageType messageType, @NonNull final Message message) {
        switch (messageType) {
            case NOTIFY_DOWNLOAD_BATCH:
                final String key = MessageUtils.getArgument(message, String.class, 0);
                final Boolean downloadSuccess = MessageUtils.getArgument(message, Boolean.class, 1);

                // Results for other or older batches leave the state unchanged.
                if (!TextUtils.equals(key, downloadKey)) {
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
                Logger.logFormat("NotifyPushStateWaitingForContent", "Download content for %s is %s", data.c(), downloadSuccess);
                if (downloadSuccess) {
                    return NotifyLogicStateEnum.NOTIFIED;
                } else {
                    // A failed batch is only reported, and the state keeps waiting. The pending
                    // timeout alarm later moves it to NOTIFIED.
                    final AnalyticsTracker analytics = analyticsLazy.get();
                    final Map<String, String> params = createParams();
                    final NotifyGcmMessage gcmMessage = data.b();
                    if (gcmMessage.q == null) {
                        final JSONObject metadata = gcmMessage.metadata;
                        if (metadata != null) {
                            gcmMessage.q = metadata.toString();
                        }
                    }
                    analytics.sendEvent(
                            "NotifyMessageErrorType",
                            "ContentDownloadError(General)",
                            params,
                            gcmMessage.q,
                            createInfo()
                    );
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
            case NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS:
                final Bundle bundle = MessageUtils.getObject(message, Bundle.class);
                final String notificationId = bundle.getString("notification_id");

                // Alarms for other notifications share this message type and are ignored here.
                if (notificationId == null || !notificationId.equals(data.c())) {
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }

                final long elapsed = System.currentTimeMillis() - data.a();
                final int timeout = settingsLazy.get().getVersion();
                Logger.logFormat("NotifyPushStateWaitingForContent",
                        "Handle notification timeout expired on %s. Diff: %d. Timeout: %d", data.c(), elapsed, timeout);
                // An alarm that fires before the timeout is rearmed rather than acted on.
                if (elapsed < timeout) {
                    scheduleTimeoutAlarm();
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
                final AnalyticsTracker timeoutAnalytics = analyticsLazy.get();
                if (data.state == null) {
                    data.state = NotifyLogicStateEnum.INITIAL;
                }
                final NotifyLogicStateEnum state = data.state;
                final Map<String, String> timeoutParams = createParams();
                final NotifyGcmMessage timeoutMessage = data.b();
                if (timeoutMessage.q == null) {
                    final JSONObject metadata = timeoutMessage.metadata;
                    if (metadata != null) {
                        timeoutMessage.q = metadata.toString();
                    }
                }
                timeoutAnalytics.sendEvent(
                        "NotifyMessageContentDownloadTimeoutExpired",
                        state,
                        timeoutParams,
                        timeoutMessage.q,
                        createInfo()
                );
                pushData.ignoreContentDownload = true;
                return NotifyLogicStateEnum.NOTIFIED;
        }
        return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
    }

    @Override
    public final void onEnterState(@NonNull final NotifyLogicStateEnum prevState) {
        // Cancels any alarm with the same action and notification_id, so a stale timeout check for
        // this notification does not stay pending.
        super.onEnterState(prevState);

        alarmManagerLazy.get().newAlarm()
                .setAction(MessageType.NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS.name())
                .putExtra("notification_id", data.c())
                .cancel();
    }
}
