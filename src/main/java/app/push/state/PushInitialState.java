/*
 * Runs when a push notification enters its first state, and decides where it goes next. onEnter
 * first checks the message's issue time and ttl against the settings. If the message has expired,
 * it reports the expiry through the analytics tracker and may cancel the notification through the
 * event sink. It then picks the next state from a settings flag. The shared PushStateContext holds
 * the stored data, the providers and this state as its owner.
 */
package app.push.state;

import android.os.Message;

import java.util.Map;

import org.json.JSONObject;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

import logic.EventStorage;
import events.AnalyticsTracker;
import events.NotifySettings;
import inapp.PushStateContext;
import core.ImageLoader;
import notification.NotifyEventSink;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import javax.inject.Provider;

public final class PushInitialState extends EventStorage {

    private final PushStateContext helper;

    public PushInitialState(NotifyLogicData storage,
                            Provider<MessageBus> messageBus,
                            Provider<NotifySettings> settings,
                            Provider<AnalyticsTracker> statsProvider,
                            Provider<NotifyEventSink> eventSink,
                            Provider<ImageLoader> imageLoader) {
        super(NotifyLogicStateEnum.INITIAL, storage, messageBus, settings, imageLoader);
        // Passing this as the owner means the tracked events take their params and context from
        // this state.
        helper = new PushStateContext(storage, settings, statsProvider, eventSink, this);
    }

    @Override
    public final NotifyLogicStateEnum handleMessage(MessageType messageType, Message message) {
        // Returns null for every message type, so this state handles no messages itself.
        return null;
    }

    @Override
    public final NotifyLogicStateEnum onEnter(NotifyLogicStateEnum from) {
        NotifyGcmMessage message = helper.data.getMessage();
        Long ttl = message.ttl;
        boolean isExpired = false;
        // A null ttl skips the expiry check entirely, and the flow goes straight to the flag-based
        // choice.
        if (ttl != null && !helper.settings.get().isWithinTtl(message.issue_time, message.ttl.longValue())) {
            Logger.log("NotifyPushStateBase", "Notification has been expired by ttl when show notification");
            // The expiry event is reported only once per notification
            if (!helper.data.ttlExpiredSend) {
                AnalyticsTracker tracker = helper.stats.get();
                NotifyLogicData logicData = helper.data;
                // Defaults a missing state to INITIAL, so the tracked event always carries a
                // non-null state.
                if (logicData.state == null) {
                    logicData.state = NotifyLogicStateEnum.INITIAL;
                }
                NotifyLogicStateEnum state = logicData.state;
                Map<String, String> params = helper.owner.getEventParams();
                NotifyGcmMessage expiredMessage = helper.data.getMessage();
                // metadataJson is filled in lazily from metadata, once per message, and reused by
                // later events.
                if (expiredMessage.metadataJson == null) {
                    JSONObject metadata = expiredMessage.metadata;
                    if (metadata != null) {
                        expiredMessage.metadataJson = metadata.toString();
                    }
                }
                tracker.trackEvent("NotifyMessageExpiredTtl", state, params, expiredMessage.metadataJson,
                        helper.owner.getEventContext());
                // Set only after tracking, so a later onEnter for the same data skips the report.
                helper.data.ttlExpiredSend = true;
            }
            // When keepAfterExpiry() is true, isExpired stays false and an expired message still
            // continues to PRE_SHOW or WAITING_FOR_CONTENT.
            if (!helper.keepAfterExpiry()) {
                helper.eventSink.get().cancel(helper.data.getMessageId());
                isExpired = true;
            }
        }
        if (isExpired) {
            return NotifyLogicStateEnum.COMPLETED;
        }
        if (settings.get().hasFlag("notify_restrict_background_optimization")) {
            return NotifyLogicStateEnum.PRE_SHOW;
        } else {
            return NotifyLogicStateEnum.WAITING_FOR_CONTENT;
        }
    }
}
