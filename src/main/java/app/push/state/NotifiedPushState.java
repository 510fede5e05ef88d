/*
 * Drives one push message's notification through showing and user interaction, with each method
 * returning the next state in the state machine. onEnter and handleMessage pick a transition.
 * showNotification returns null when the notification was shown, and callers turn that null into
 * staying in their own state. Before showing, it checks that content is ready, that the app is in
 * the required foreground or background state, and that it has been in that state long enough.
 * checkExpire and the ttl test share the message data through pushHelper, and the data records a
 * sent expiry event and a first show. Static helpers read the state, metadata and notification
 * from stored data.
 */
package app.push.state;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import java.util.Map;

import org.json.JSONObject;

import inapp.PushStateContext;
import app.notification.ContentNotificationBuilder;
import app.notify.image.ImageDownloader;
import app.request.RequestExecutor;
import events.AnalyticsTracker;
import events.AppSessionInfo;
import events.AppStateSource;
import events.NotifySettings;
import appstate.AppStateCheckResult;
import notify.landing.LandingActionHandler;
import core.ImageLoader;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import notification.NotifyEventSink;
import logging.ErrorLogger;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import javax.inject.Provider;

public class NotifiedPushState extends LandingActionHandler {
    private static final String TAG = "NotifyPushStateNotified";

    /**
     * Receives this as owner while the constructor is still running; checkExpire later reads the
     * owner's event params and context through it, and keepAfterExpiry decides whether expired
     * messages may still be shown.
     */
    final PushStateContext pushHelper;
    private final Provider<NotifyEventSink> notificationManager;
    final Provider<AnalyticsTracker> analyticsTracker;
    private final Context context;
    private final AppStateSource appStateSource;
    /**
     * The same data object cast to push data, so the constructor throws ClassCastException for any
     * other NotifyLogicData; it holds notifiedOnce and ignoreContentDownload.
     */
    private final NotifyPushLogicData pushData;
    /**
     * startBatch on it returns null when no content download is needed, otherwise a key
     * identifying the batch.
     */
    final ImageDownloader contentCache;

    /**
     * Package-private so a subclass can supply its own state value; the public constructor fixes
     * it to NOTIFIED.
     */
    NotifiedPushState(final NotifyLogicStateEnum state, final NotifyLogicData data, final Provider<MessageBus> messaging,
                      final Provider<NotifySettings> settings, final Provider<AnalyticsTracker> analyticsTracker,
                      final Provider<NotifyEventSink> notificationManager, final AppStateSource appStateSource, final Context context,
                      final ImageDownloader contentCache, final RequestExecutor executor, final NotifyRequestFactory requestFactory,
                      final Provider<ImageLoader> imageLoader) {
        super(state, data, messaging, analyticsTracker, executor, requestFactory, context, settings, imageLoader);
        this.appStateSource = appStateSource;
        this.context = context;
        this.contentCache = contentCache;
        this.analyticsTracker = analyticsTracker;
        this.notificationManager = notificationManager;
        this.pushData = (NotifyPushLogicData) data;
        this.pushHelper = new PushStateContext(data, settings, analyticsTracker, notificationManager, this);
    }

    public NotifiedPushState(final NotifyLogicData data, final Provider<MessageBus> messaging, final Provider<NotifySettings> settings,
                             final Provider<AnalyticsTracker> analyticsTracker, final Provider<NotifyEventSink> notificationManager,
                             final AppStateSource appStateSource, final Context context, final ImageDownloader contentCache,
                             final RequestExecutor executor, final NotifyRequestFactory requestFactory,
                             final Provider<ImageLoader> imageLoader) {
        this(NotifyLogicStateEnum.NOTIFIED, data, messaging, settings, analyticsTracker, notificationManager, appStateSource, context,
                contentCache, executor, requestFactory, imageLoader);
    }

    /**
     * With no previous state, or coming back from LANDED, the toast is re-shown only when
     * notify_keep_toast is set, tracked as a Toast or Activity restore; from WAITING_FOR_CONTENT
     * or PRE_SHOW it is shown directly; any other previous state is reported and completes.
     */
    @Override
    public NotifyLogicStateEnum onEnter(final NotifyLogicStateEnum prev) {
        // Expiry ends the message before any restore, unless keepAfterExpiry makes checkExpire
        // return false.
        if (checkExpire()) {
            return NotifyLogicStateEnum.COMPLETED;
        }

        NotifyLogicStateEnum next = null;
        if (prev == null) {
            if (settings.get().hasFlag("notify_keep_toast")) {
                Logger.debug(TAG, "Try restore toast notification (toast: %s)", false);

                analyticsTracker.get().trackEvent("NotifyMessageRestoreStarted", "Toast", getEventParams(), metadataOf(data.getMessage()), getEventContext());
                next = showNotification();
            } else {
                Logger.info(TAG, "Toast restore is disabled (drop notification)");

                next = NotifyLogicStateEnum.COMPLETED;
            }
        } else {
            if (prev == NotifyLogicStateEnum.LANDED) {
                if (settings.get().hasFlag("notify_keep_toast")) {
                    Logger.debug(TAG, "Try restore toast notification (toast: %s)", true);

                    analyticsTracker.get().trackEvent("NotifyMessageRestoreStarted", "Activity", getEventParams(), metadataOf(data.getMessage()), getEventContext());
                    next = showNotification();
                } else {
                    Logger.info(TAG, "Toast restore is disabled (drop notification)");

                    next = NotifyLogicStateEnum.COMPLETED;
                }
            } else if (prev == NotifyLogicStateEnum.WAITING_FOR_CONTENT || prev == NotifyLogicStateEnum.PRE_SHOW) {
                next = showNotification();
            } else {
                ErrorLogger.report(TAG, new RuntimeException(), "Incorrect prev state %s", prev);
                next = NotifyLogicStateEnum.COMPLETED;
            }
        }

        // A null result means the notification was shown, so the machine stays in NOTIFIED;
        // non-null results such as INITIAL or COMPLETED are explicit transitions.
        return next != null ? next : NotifyLogicStateEnum.NOTIFIED;
    }

    /**
     * Open, button and dismiss actions each cancel the shown notification by message id first.
     * Malformed content is rethrown as IllegalArgumentException, and unlisted message types keep
     * the state at NOTIFIED.
     */
    @Override
    public NotifyLogicStateEnum handleMessage(final MessageType type, final Message message) {
        NotifyLogicStateEnum next;
        try {
            switch (type) {
                case NOTIFY_MANAGER_OPEN_ACTION: {
                    notificationManager.get().cancel(data.getMessageId());
                    // Checked after cancelling, so an expired message is removed from the
                    // notification bar but not opened.
                    if (checkExpire()) {
                        return NotifyLogicStateEnum.COMPLETED;
                    }

                    final NotifyGcmMessage.Notification notification = notificationOf(data.getMessage());
                    final NotifyGcmMessage.Notification.Toast toast = (NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast, "Toast");
                    final Map<String, NotifyGcmMessage.Notification.Landing> landing = (Map<String, NotifyGcmMessage.Notification.Landing>) NotifyGcmMessage.requireNonNull(notification.landing, "LandingMap");
                    final NotifyGcmMessage.Notification.Landing current = NotifyGcmMessage.Notification.findLandingUnchecked(toast.landing, landing);
                    // Runs after the lookup but before handleLanding, so an empty toast.landing is
                    // rejected before any landing is handled.
                    NotifyGcmMessage.requireNotEmpty(toast.landing, "Landing");
                    next = handleLanding(current);

                    // Open actions run only when the landing moved to another state; if
                    // handleLanding returned the current state, nothing is processed.
                    if (next != stateOf(data)) {
                        final NotifyGcmMessage.Notification.Action[] actions = toast.open_actions == null ? NotifyGcmMessage.emptyActions() : toast.open_actions;
                        processActions(actions);
                    }

                    return next;
                }
                case NOTIFY_MANAGER_BUTTON_ACTION: {
                    final Bundle extras = MessageUtils.getArg(message, Bundle.class);
                    notificationManager.get().cancel(data.getMessageId());
                    final NotifyGcmMessage.Notification notification = notificationOf(data.getMessage());
                    final NotifyGcmMessage.Notification.Toast toast = (NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast, "Toast");
                    // The index defaults to -1 when the Bundle lacks it; -1 or an index past the
                    // end, e.g. 2 with two buttons, keeps the current state even though the
                    // notification is already cancelled.
                    final int index = extras.getInt("button_index", -1);
                    final NotifyGcmMessage.Notification.Button[] buttons = toast.buttons == null ? NotifyGcmMessage.emptyButtons() : toast.buttons;
                    if (index < 0 || index >= buttons.length) {
                        return stateOf(data);
                    }

                    final NotifyGcmMessage.Notification.Button button = buttons[index];
                    final Map<String, NotifyGcmMessage.Notification.Landing> landing = (Map<String, NotifyGcmMessage.Notification.Landing>) NotifyGcmMessage.requireNonNull(notification.landing, "LandingMap");
                    final NotifyGcmMessage.Notification.Landing current = NotifyGcmMessage.Notification.findLandingUnchecked(button.landing, landing);
                    NotifyGcmMessage.requireNotEmpty(button.landing, "Landing");
                    next = handleLanding(current);

                    if (next != stateOf(data)) {
                        final NotifyGcmMessage.Notification.Action[] actions = button.actions == null ? NotifyGcmMessage.emptyActions() : button.actions;
                        processActions(actions);
                    }

                    return next;
                }
                case NOTIFY_MANAGER_DISMISS_ACTION: {
                    // Dismissal always completes, with no expiry check, after tracking the dismiss
                    // and running dismiss_actions.
                    notificationManager.get().cancel(data.getMessageId());
                    analyticsTracker.get().trackEvent("NotifyMessageDismissed", "Toast", getEventParams(), metadataOf(data.getMessage()), getEventContext());

                    final NotifyGcmMessage.Notification notification = notificationOf(data.getMessage());
                    final NotifyGcmMessage.Notification.Toast toast = (NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast, "Toast");
                    final NotifyGcmMessage.Notification.Action[] actions = toast.dismiss_actions == null ? NotifyGcmMessage.emptyActions() : toast.dismiss_actions;
                    processActions(actions);
                    return NotifyLogicStateEnum.COMPLETED;
                }
                case NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER: {
                    // Nothing is cancelled here; the block is only tracked before the message
                    // completes.
                    analyticsTracker.get().trackEvent("NotifyMessageErrorType", "BlockedByUser", getEventParams(), metadataOf(data.getMessage()), getEventContext());
                    return NotifyLogicStateEnum.COMPLETED;
                }
                default:
                    break;
            }
        } catch (final NotifyGcmMessage.IllegalContentException e) {
            throw new IllegalArgumentException(e);
        }

        return NotifyLogicStateEnum.NOTIFIED;
    }

    /**
     * Same flag-gated restore as the null-previous-state branch of onEnter. It returns null when
     * the toast was shown, and COMPLETED when the flag is off or showing fails.
     */
    protected final NotifyLogicStateEnum restoreToast() {
        NotifyLogicStateEnum next;
        if (settings.get().hasFlag("notify_keep_toast")) {
            Logger.debug(TAG, "Try restore toast notification (toast: %s)", false);

            analyticsTracker.get().trackEvent("NotifyMessageRestoreStarted", "Toast", getEventParams(), metadataOf(data.getMessage()), getEventContext());
            next = showNotification();
        } else {
            Logger.info(TAG, "Toast restore is disabled (drop notification)");

            next = NotifyLogicStateEnum.COMPLETED;
        }

        return next;
    }

    /**
     * Every throwable inside, including content errors, is caught and tracked as ToastBuildError,
     * so the method yields only null, INITIAL or COMPLETED.
     */
    final NotifyLogicStateEnum showNotification() {
        try {
            // When content still has to be fetched, notify_restore_content chooses between
            // returning to INITIAL to fetch it again and completing with ContentCacheError.
            if (!shouldSkipContentDownload()) {
                Logger.verbose(TAG, "No content found to restore notification %s", data.getMessageId());

                if (settings.get().hasFlag("notify_restore_content")) {
                    analyticsTracker.get().trackEvent("NotifyMessageRestoreStarted", "Content", getEventParams(), metadataOf(data.getMessage()), getEventContext());
                } else {
                    analyticsTracker.get().trackEvent("NotifyMessageErrorType", "ContentCacheError", getEventParams(), metadataOf(data.getMessage()), getEventContext());
                    return NotifyLogicStateEnum.COMPLETED;
                }

                return NotifyLogicStateEnum.INITIAL;
            }

            final AppSessionInfo sessionInfo = appStateSource.getSessionInfo();
            final NotifyGcmMessage.Notification notification = notificationOf(data.getMessage());
            final NotifyGcmMessage.ApplicationState required = notification.required_application_state;
            // A missing requirement throws here and is caught below, completing with
            // ToastBuildError.
            if (required == null) {
                throw new NotifyGcmMessage.IllegalContentException("required_application_state (AppStateCondition) cannot be null!");
            }
            Logger.debug(TAG, "App state is foreground: %s, required state: %s", sessionInfo.foreground, required);

            AppStateCheckResult result;
            // For example, required FOREGROUND while the session is in background gives
            // REQUIRED_FOREGROUND; an unlisted enum value gives UNKNOWN, which is rejected like
            // any non-OK result.
            switch (required) {
                case FOREGROUND: {
                    if (!sessionInfo.foreground) {
                        result = AppStateCheckResult.REQUIRED_FOREGROUND;
                    } else {
                        result = AppStateCheckResult.OK;
                    }
                } break;
                case BACKGROUND: {
                    if (sessionInfo.foreground) {
                        result = AppStateCheckResult.REQUIRED_BACKGROUND;
                    } else {
                        result = AppStateCheckResult.OK;
                    }
                } break;
                case ANY: {
                    result = AppStateCheckResult.OK;
                } break;
                default: {
                    result = AppStateCheckResult.UNKNOWN;
                } break;
            }

            // Any state needs no minimal time in that state
            if (result == AppStateCheckResult.OK && required != NotifyGcmMessage.ApplicationState.ANY) {
                final Long state_time = notification.min_application_state_time;
                // The session start is compared against System.nanoTime, so a negative difference
                // throws and ends in the build-error path.
                final long stateDiff = System.nanoTime() - sessionInfo.startNanos;
                if (stateDiff < 0L) {
                    throw new IllegalArgumentException("Diff can't be less than zero");
                }
                Logger.debug(TAG, "App state time: %d, required state time: %d", stateDiff / 1000000L, state_time);

                if (state_time != null) {
                    final long checkDiff = System.nanoTime() - sessionInfo.startNanos;
                    if (checkDiff < 0L) {
                        throw new IllegalArgumentException("Diff can't be less than zero");
                    }
                    // Elapsed nanoseconds become milliseconds and must exceed the minimum: 1500 ms
                    // against 2000 gives FOREGROUND_TIME_INVALID, or BACKGROUND_TIME_INVALID when
                    // background is required; exactly 2000 also fails because the test is <=.
                    if (checkDiff / 1000000L <= state_time) {
                        if (required == NotifyGcmMessage.ApplicationState.BACKGROUND) {
                            result = AppStateCheckResult.BACKGROUND_TIME_INVALID;
                        } else {
                            result = AppStateCheckResult.FOREGROUND_TIME_INVALID;
                        }
                    }
                }
            }

            if (result != AppStateCheckResult.OK) {
                // The result name is the event value, so rejections can be told apart in
                // analytics.
                analyticsTracker.get().trackEvent("NotifyMessageRejected", result.toString(), getEventParams(), metadataOf(data.getMessage()), getEventContext());
                return NotifyLogicStateEnum.COMPLETED;
            }

            final NotifyGcmMessage pushMessage = pushHelper.data.getMessage();
            // True only for a message that has a ttl, is past it, and may still be shown after
            // expiry.
            final boolean s = pushMessage.ttl != null
                    && !pushHelper.settings.get().isWithinTtl(pushMessage.issue_time, pushMessage.ttl.longValue())
                    && pushHelper.keepAfterExpiry();

            ContentNotificationBuilder contentBuilder;
            // The final flag is true for an expired but kept message or for any repeat show;
            // notifiedOnce is set only after show returns, so a failed first show leaves it false.
            contentBuilder = new ContentNotificationBuilder(context, contentCache, data.getMessage(), (s || pushData.notifiedOnce));
            notificationManager.get().show(contentBuilder);
            pushData.notifiedOnce = true;
            return null;
        } catch (final Throwable e) {
            Logger.error(TAG, e, "Error while build toast %s", data.getMessageId());

            analyticsTracker.get().trackEvent("NotifyMessageErrorType", "ToastBuildError", getEventParams(), metadataOf(data.getMessage()), getEventContext());
            return NotifyLogicStateEnum.COMPLETED;
        }
    }

    // Whether the notification can be shown without downloading content first
    boolean shouldSkipContentDownload() {
        // startBatch is called even when ignoreContentDownload is set; a null key means all
        // content is already present.
        return contentCache.startBatch(getContentUrls()) == null || pushData.ignoreContentDownload;
    }

    // Reports an expired ttl once and cancels the notification unless expired ones may still be shown
    final boolean checkExpire() {
        final NotifyGcmMessage message = pushHelper.data.getMessage();
        // A message without a ttl is never treated as expired here.
        if (message.ttl == null || pushHelper.settings.get().isWithinTtl(message.issue_time, message.ttl.longValue())) {
            return false;
        }

        Logger.info("NotifyPushStateBase", "Notification has been expired by ttl when show notification");
        // Because ttlExpiredSend is stored in the message data, the expiry event is sent at most
        // once per message across states and repeated calls.
        if (!pushHelper.data.ttlExpiredSend) {
            pushHelper.stats.get().trackEvent("NotifyMessageExpiredTtl", stateOf(pushHelper.data), pushHelper.owner.getEventParams(),
                    metadataOf(pushHelper.data.getMessage()), pushHelper.owner.getEventContext());
            pushHelper.data.ttlExpiredSend = true;
        }

        // When expired messages may still be shown, the expiry is reported but the caller carries
        // on as if the message had not expired.
        if (pushHelper.keepAfterExpiry()) {
            return false;
        }

        pushHelper.eventSink.get().cancel(pushHelper.data.getMessageId());
        return true;
    }

    // A missing state counts as initial
    static NotifyLogicStateEnum stateOf(final NotifyLogicData logicData) {
        // INITIAL is written back into the data, so the first read also sets the state.
        if (logicData.state == null) {
            logicData.state = NotifyLogicStateEnum.INITIAL;
        }
        return logicData.state;
    }

    // Serializes the message metadata once and keeps the result on the message
    static String metadataOf(final NotifyGcmMessage message) {
        // Null metadata leaves metadataJson null, so the check is repeated on every call.
        if (message.metadataJson == null) {
            final JSONObject metadata = message.metadata;
            if (metadata != null) {
                message.metadataJson = metadata.toString();
            }
        }
        return message.metadataJson;
    }

    /**
     * Both a non-NOTIFICATION message type and a null notification throw IllegalContentException;
     * callers here turn that into IllegalArgumentException or a COMPLETED result.
     */
    static NotifyGcmMessage.Notification notificationOf(final NotifyGcmMessage message) throws NotifyGcmMessage.IllegalContentException {
        if (message.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
            throw new NotifyGcmMessage.IllegalContentException("No notification for type " + message.type);
        }

        final NotifyGcmMessage.Notification notification = message.notification;
        if (notification == null) {
            Logger.warn("NotifyGcmMessage", "Notification must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }
        return notification;
    }
}
