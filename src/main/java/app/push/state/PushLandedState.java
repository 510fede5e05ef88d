/*
 * Handles the state in which a push notification's landing screen is open. It finds the landing
 * through the toast's landing id and launches it as an activity. onEnter reads that id from the
 * toast and looks up the landing in the notification's landing map. openLanding then starts the
 * activity and reports whether it opened or failed. onLandingClosed either returns to NOTIFIED or
 * records a dismissal and completes, depending on a settings flag. getLandings exposes the same
 * landing map after the same type and notification checks.
 */
package app.push.state;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.util.Map;

import org.json.JSONObject;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.ui.activities.NewImageAndTextActivity;

import app.request.RequestExecutor;
import events.AnalyticsTracker;
import events.NotifySettings;
import notify.landing.LandedStateHandler;
import core.ImageLoader;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import javax.inject.Provider;

public final class PushLandedState extends LandedStateHandler {

    private final Context context;
    private final Provider<AnalyticsTracker> statsProvider;

    public PushLandedState(NotifyLogicData storage,
                           Provider<MessageBus> messageBus,
                           Provider<AnalyticsTracker> statsProvider,
                           RequestExecutor requestExecutor,
                           NotifyRequestFactory requestFactory,
                           Context context,
                           Provider<NotifySettings> settings,
                           Provider<ImageLoader> imageLoader) {
        super(NotifyLogicStateEnum.LANDED, storage, messageBus, statsProvider, requestExecutor, requestFactory, context, settings, imageLoader);

        this.context = context;
        this.statsProvider = statsProvider;
    }

    @Override
    public final NotifyLogicStateEnum onEnter(NotifyLogicStateEnum from) throws NotifyGcmMessage.IllegalContentException {
        // With no previous state, the machine goes to NOTIFIED and opens nothing.
        if (from == null) {
            return NotifyLogicStateEnum.NOTIFIED;
        }

        NotifyGcmMessage message = data.getMessage();
        if (message.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
            // A non-NOTIFICATION message, or one with a null notification, aborts with
            // IllegalContentException instead of returning a state.
            throw new NotifyGcmMessage.IllegalContentException("No notification for type " + message.type);
        }
        NotifyGcmMessage.Notification notification = message.notification;
        if (notification == null) {
            Logger.d("NotifyGcmMessage", "Notification must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }
        // The toast's landing field is the key used below to select the landing from the
        // notification's landing map.
        final String landingId = NotifyGcmMessage.requireNotEmpty(((NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast,
                "Toast")).landing, "Landing");

        // The message is read and checked a second time, with the same checks as above, before the
        // map lookup.
        NotifyGcmMessage landingMessage = data.getMessage();
        if (landingMessage.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
            throw new NotifyGcmMessage.IllegalContentException("No notification for type " + landingMessage.type);
        }
        NotifyGcmMessage.Notification landingNotification = landingMessage.notification;
        if (landingNotification == null) {
            Logger.d("NotifyGcmMessage", "Notification must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }
        // An id with no matching entry gives null, and the state then ends as COMPLETED without
        // launching anything.
        NotifyGcmMessage.Notification.Landing landing = (NotifyGcmMessage.Notification.Landing) ((Map) NotifyGcmMessage.requireNonNull(landingNotification.landing,
                "LandingMap")).get(landingId);
        if (landing != null) {
            return openLanding(landing, landingId);
        } else {
            return NotifyLogicStateEnum.COMPLETED;
        }
    }

    @Override
    public final NotifyLogicStateEnum handleMessage(MessageType messageType, Message message) throws NotifyGcmMessage.IllegalContentException {
        // Any state the superclass returns takes priority. Otherwise the state stays LANDED,
        // whatever the message was.
        final NotifyLogicStateEnum toState = super.handleMessage(messageType, message);
        if (toState != null) {
            return toState;
        }

        return NotifyLogicStateEnum.LANDED;
    }

    @Override
    public final NotifyLogicStateEnum onLandingClosed() {
        // With notify_keep_activity set, closing the landing returns to NOTIFIED and no dismissal
        // event is tracked.
        if (settings.get().hasFlag("notify_keep_activity")) {
            return NotifyLogicStateEnum.NOTIFIED;
        }

        AnalyticsTracker tracker = statsProvider.get();
        NotifyGcmMessage message = data.getMessage();
        if (message.metadataJson == null) {
            JSONObject metadata = message.metadata;
            if (metadata != null) {
                message.metadataJson = metadata.toString();
            }
        }
        // Records the close as a dismissal with reason ActivityHide, then finishes the
        // notification.
        tracker.trackEvent("NotifyMessageDismissed", "ActivityHide", null, message.metadataJson, getEventContext());
        return NotifyLogicStateEnum.COMPLETED;
    }

    @Override
    public final Map<String, NotifyGcmMessage.Notification.Landing> getLandings() throws NotifyGcmMessage.IllegalContentException {
        NotifyGcmMessage message = data.getMessage();
        if (message.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
            throw new NotifyGcmMessage.IllegalContentException("No notification for type " + message.type);
        }
        NotifyGcmMessage.Notification notification = message.notification;
        if (notification == null) {
            Logger.d("NotifyGcmMessage", "Notification must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }
        // The map is returned as a raw cast, keyed by landing id as in onEnter.
        return (Map) NotifyGcmMessage.requireNonNull(notification.landing, "LandingMap");
    }

    private NotifyLogicStateEnum openLanding(NotifyGcmMessage.Notification.Landing landing, String landingId) {
        try {
            final Intent intent = new Intent(context, NewImageAndTextActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required by Android to start an activity from a
            // non-Activity context. CLEAR_TOP reuses an existing instance of the activity in that
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final NotifyGcmMessage message = this.data.getMessage();
            // The notification_id comes from getMessageId() for INAPP messages and from getPushId() otherwise.
            intent.putExtra("notification_id", message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            // activity_id carries the landing id, so the activity can find its landing.
            intent.putExtra("activity_id", landingId);
            context.startActivity(intent);
            AnalyticsTracker tracker = statsProvider.get();
            NotifyGcmMessage.Notification.Landing.LandingType type = landing.type;
            // This check runs after startActivity, so a null type falls into the catch. The
            // activity is already launched, yet ActivityError is tracked and COMPLETED is
            // returned.
            if (type == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
            NotifyGcmMessage openedMessage = data.getMessage();
            if (openedMessage.metadataJson == null) {
                JSONObject metadata = openedMessage.metadata;
                if (metadata != null) {
                    openedMessage.metadataJson = metadata.toString();
                }
            }
            tracker.trackEvent("NotifyMessageLandingOpened", type, null, openedMessage.metadataJson, getEventContext());
        } catch (Throwable e) {
            Logger.e("NotifyPushStateLanded", "Failed to start activity", e);
            AnalyticsTracker tracker = statsProvider.get();
            NotifyGcmMessage message = data.getMessage();
            if (message.metadataJson == null) {
                JSONObject metadata = message.metadata;
                if (metadata != null) {
                    message.metadataJson = metadata.toString();
                }
            }
            tracker.trackEvent("NotifyMessageErrorType", "ActivityError", null, message.metadataJson, getEventContext());
            return NotifyLogicStateEnum.COMPLETED;
        }
        // A successful launch with a typed landing keeps the machine in LANDED until the landing
        // is closed.
        return NotifyLogicStateEnum.LANDED;
    }
}
