/*
 * Keeps a push message waiting while its content files download, then moves it on to NOTIFIED, or
 * to COMPLETED when its TTL has run out. onEnter checks the TTL through ttlChecker and then calls
 * scheduleTimeoutAlarm, which either ends the wait at once or sets an alarm; only after that does
 * it start a download batch whose key goes into downloadKey. handleMessage reacts to a batch
 * result that carries that key and to the alarm that carries this message's id. When the timeout,
 * measured from data.getTimestamp(), has passed, a timeout event is sent and
 * pushData.ignoreContentDownload is set to true. onEnterState cancels the alarm that
 * scheduleTimeoutAlarm sets.
 */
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
import core.AlarmScheduler;
import core.ImageLoader;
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

public final class NotifyPushStateWaitingForContent extends EventStorage {

    /**
     * Key of the download batch started in onEnter; batch results with any other key are ignored.
     * It stays null when startBatch returns null, and that path leaves for NOTIFIED.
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
    /**
     * Used only by onEnter for the TTL check; it reads data, settings, stats and the event sink
     * through its own fields.
     */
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
        // The same object as data, cast to the push type so the timeout paths can set
        // ignoreContentDownload; a NotifyLogicData of any other type throws ClassCastException
        // here.
        this.pushData = (NotifyPushLogicData) data;
        // Passes this as the owner, so TTL events carry this state's getEventParams() and
        // getEventContext().
        this.ttlChecker = new PushStateContext(data, settingsLazy, analyticsLazy, eventSinkLazy, this);
    }

    /**
     * Returns NOTIFIED when the content timeout has already passed. Otherwise it schedules a check
     * alarm and returns WAITING_FOR_CONTENT. The timeout is the getVersion() value, counted in
     * milliseconds from data.getTimestamp().
     */
    @NonNull
    private NotifyLogicStateEnum scheduleTimeoutAlarm() {
        final long settingsVersionTimeout = (long) settings.get().getVersion();
        final long diffTime = System.currentTimeMillis() - data.getTimestamp();
        // Example: a 30000 ms timeout and a message 10000 ms old give 30000 - 10000 + 1000 = 21000
        // ms, so the alarm is aimed one second past the deadline rather than exactly at it.
        final long remainingTimeout = settingsVersionTimeout - diffTime + 1000L;
        Logger.logFormat("NotifyPushStateWaitingForContent", "Schedule alarm on %s with timeout %d ms", data.getMessageId(), remainingTimeout);

        // Negative only once the message is more than a second past the timeout, e.g. 32000 ms
        // elapsed on a 30000 ms timeout gives -1000; a remaining value from 0 to 1000 still
        // schedules an alarm.
        if (remainingTimeout < 0) {
            final long elapsed = System.currentTimeMillis() - data.getTimestamp();
            final int timeout = settings.get().getVersion();
            Logger.logFormat("NotifyPushStateWaitingForContent",
                    "Handle notification timeout expired on %s. Diff: %d. Timeout: %d", data.getMessageId(), elapsed, timeout);
            if (elapsed < timeout) {
                scheduleTimeoutAlarm();
                return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
            }
            final AnalyticsTracker analytics = analyticsLazy.get();
            // A null state is set to INITIAL on the shared data before it is read, so the event
            // never carries a null state.
            if (data.state == null) {
                data.state = NotifyLogicStateEnum.INITIAL;
            }
            final NotifyLogicStateEnum state = data.state;
            final Map<String, String> params = getEventParams();
            final NotifyGcmMessage gcmMessage = data.getMessage();
            // Cache the serialized metadata on the message
            if (gcmMessage.metadataJson == null) {
                final JSONObject metadata = gcmMessage.metadata;
                if (metadata != null) {
                    gcmMessage.metadataJson = metadata.toString();
                }
            }
            analytics.sendEvent(
                    "NotifyMessageContentDownloadTimeoutExpired",
                    state,
                    params,
                    gcmMessage.metadataJson,
                    getEventContext()
            );
            pushData.ignoreContentDownload = true;
            return NotifyLogicStateEnum.NOTIFIED;
        }
        // The tag and notification_id match what the NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS case in
        // handleMessage reads and what onEnterState cancels.
        alarmManagerLazy.get().builder()
                .setTag(MessageType.NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS.name())
                .putExtra("notification_id", data.getMessageId())
                .setInterval(remainingTimeout)
                .schedule();
        return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
    }

    /**
     * Order matters: TTL first (COMPLETED), then the timeout (NOTIFIED), and only if still waiting
     * is the download started, so no batch is begun for a message that is already done.
     */
    @NonNull
    @Override
    public final NotifyLogicStateEnum onEnter(@NonNull final NotifyLogicStateEnum prevState) {
        final NotifyGcmMessage message = ttlChecker.data.getMessage();
        final boolean isExpired;
        // Messages without a ttl skip the check; otherwise isWithinTtl decides from issue_time and
        // the ttl value.
        if (message.ttl != null && !ttlChecker.settings.get().isWithinTtl(message.issue_time, message.ttl.longValue())) {
            Logger.log("NotifyPushStateBase", "Notification has been expired by ttl when show notification");
            // ttlExpiredSend on the data makes the expiry event go out at most once, even if this
            // state is entered again for the same message.
            if (!ttlChecker.data.ttlExpiredSend) {
                final AnalyticsTracker analytics = ttlChecker.stats.get();
                final NotifyLogicData ttlData = ttlChecker.data;
                if (ttlData.state == null) {
                    ttlData.state = NotifyLogicStateEnum.INITIAL;
                }
                final NotifyLogicStateEnum state = ttlData.state;
                final Map<String, String> params = ttlChecker.owner.getEventParams();
                final NotifyGcmMessage expiredMessage = ttlChecker.data.getMessage();
                if (expiredMessage.metadataJson == null) {
                    final JSONObject metadata = expiredMessage.metadata;
                    if (metadata != null) {
                        expiredMessage.metadataJson = metadata.toString();
                    }
                }
                analytics.sendEvent(
                        "NotifyMessageExpiredTtl",
                        state,
                        params,
                        expiredMessage.metadataJson,
                        ttlChecker.owner.getEventContext()
                );
                ttlChecker.data.ttlExpiredSend = true;
            }
            // With keepAfterExpiry() true the expired message goes on to the timeout and download
            // steps as usual; otherwise its notification is cancelled by message id and the state
            // ends as COMPLETED.
            if (ttlChecker.keepAfterExpiry()) {
                isExpired = false;
            } else {
                ttlChecker.eventSink.get().cancel(ttlChecker.data.getMessageId());
                isExpired = true;
            }
        } else {
            isExpired = false;
        }
        if (isExpired) {
            return NotifyLogicStateEnum.COMPLETED;
        }
        final NotifyLogicStateEnum newState = scheduleTimeoutAlarm();

        // Any result other than WAITING_FOR_CONTENT is passed straight back, so no download
        // starts.
        if (!NotifyLogicStateEnum.WAITING_FOR_CONTENT.equals(newState)) {
            return newState;
        }

        // A null key from startBatch means there is nothing left to fetch, so the message moves on
        // to NOTIFIED at once; the alarm set above is left in place.
        final String key = fileHelper.startBatch(getContentUrls());
        if (key == null) {
            Logger.logFormat("NotifyPushStateWaitingForContent", "All file already download for %s", data.getMessageId());
            return NotifyLogicStateEnum.NOTIFIED;
        } else {
            downloadKey = key;
            return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
        }
    }

    /**
     * Every other message type, and any result or alarm for another batch or message, leaves the
     * state at WAITING_FOR_CONTENT.
     */
    @NonNull
    @Override
    public final NotifyLogicStateEnum handleMessage(@NonNull final MessageType messageType, @NonNull final Message message) {
        switch (messageType) {
            case NOTIFY_DOWNLOAD_BATCH:
                // Argument 0 is the batch key and argument 1 the success flag.
                final String key = MessageUtils.getArg(message, String.class, 0);
                final Boolean downloadSuccess = MessageUtils.getArg(message, Boolean.class, 1);

                // Results for other batches are dropped here; TextUtils.equals treats two nulls as
                // equal.
                if (!TextUtils.equals(key, downloadKey)) {
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
                Logger.logFormat("NotifyPushStateWaitingForContent", "Download content for %s is %s", data.getMessageId(), downloadSuccess);
                if (downloadSuccess) {
                    return NotifyLogicStateEnum.NOTIFIED;
                } else {
                    // A failed download is reported as an error event but does not end the wait;
                    // the timeout alarm set in onEnter then leads to NOTIFIED.
                    final AnalyticsTracker analytics = analyticsLazy.get();
                    final Map<String, String> params = getEventParams();
                    final NotifyGcmMessage gcmMessage = data.getMessage();
                    if (gcmMessage.metadataJson == null) {
                        final JSONObject metadata = gcmMessage.metadata;
                        if (metadata != null) {
                            gcmMessage.metadataJson = metadata.toString();
                        }
                    }
                    analytics.sendEvent(
                            "NotifyMessageErrorType",
                            "ContentDownloadError(General)",
                            params,
                            gcmMessage.metadataJson,
                            getEventContext()
                    );
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
            case NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS:
                // The Bundle carries the notification_id extra that scheduleTimeoutAlarm put on
                // the alarm.
                final Bundle bundle = MessageUtils.getArg(message, Bundle.class);
                final String notificationId = bundle.getString("notification_id");

                // Alarms for other messages, or with no id, are ignored.
                if (notificationId == null || !notificationId.equals(data.getMessageId())) {
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }

                final long elapsed = System.currentTimeMillis() - data.getTimestamp();
                final int timeout = settings.get().getVersion();
                Logger.logFormat("NotifyPushStateWaitingForContent",
                        "Handle notification timeout expired on %s. Diff: %d. Timeout: %d", data.getMessageId(), elapsed, timeout);
                // An early alarm sets a new one: with a 30000 ms timeout and 29500 ms elapsed,
                // scheduleTimeoutAlarm computes 30000 - 29500 + 1000 = 1500 ms; its return value
                // is not needed here.
                if (elapsed < timeout) {
                    scheduleTimeoutAlarm();
                    return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
                }
                // Past the timeout: the same event and flag as the expired path of
                // scheduleTimeoutAlarm, then NOTIFIED.
                final AnalyticsTracker timeoutAnalytics = analyticsLazy.get();
                if (data.state == null) {
                    data.state = NotifyLogicStateEnum.INITIAL;
                }
                final NotifyLogicStateEnum state = data.state;
                final Map<String, String> timeoutParams = getEventParams();
                final NotifyGcmMessage timeoutMessage = data.getMessage();
                if (timeoutMessage.metadataJson == null) {
                    final JSONObject metadata = timeoutMessage.metadata;
                    if (metadata != null) {
                        timeoutMessage.metadataJson = metadata.toString();
                    }
                }
                timeoutAnalytics.sendEvent(
                        "NotifyMessageContentDownloadTimeoutExpired",
                        state,
                        timeoutParams,
                        timeoutMessage.metadataJson,
                        getEventContext()
                );
                pushData.ignoreContentDownload = true;
                return NotifyLogicStateEnum.NOTIFIED;
        }
        return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
    }

    /**
     * Calls the base class first, then cancels the alarm built with the same tag and
     * notification_id as in scheduleTimeoutAlarm.
     */
    @Override
    public final void onEnterState(@NonNull final NotifyLogicStateEnum prevState) {
        super.onEnterState(prevState);

        alarmManagerLazy.get().builder()
                .setTag(MessageType.NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS.name())
                .putExtra("notification_id", data.getMessageId())
                .cancel();
    }
}
