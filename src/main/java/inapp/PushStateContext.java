package inapp;

import javax.inject.Provider;

import events.AnalyticsTracker;
import events.NotifySettings;
import logic.EventStorage;
import notification.NotifyEventSink;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;

/**
 * What the notification states share: the notification's data and the services they report to.
 */
public final class PushStateContext {
    public final NotifyPushLogicData data;
    public final Provider<NotifySettings> settings;
    public final Provider<AnalyticsTracker> stats;
    public final Provider<NotifyEventSink> eventSink;
    public final EventStorage owner;

    public PushStateContext(NotifyLogicData data, Provider<NotifySettings> settings, Provider<AnalyticsTracker> stats,
                            Provider<NotifyEventSink> eventSink, EventStorage owner) {
        this.data = (NotifyPushLogicData) data;
        this.settings = settings;
        this.stats = stats;
        this.eventSink = eventSink;
        this.owner = owner;
    }

    /**
     * Whether an expired notification is still shown: its show_expired is 1.
     */
    public boolean keepAfterExpiry() {
        NotifyGcmMessage.Notification notification = data.getMessage().notification;
        return notification != null && notification.show_expired != null && notification.show_expired == 1;
    }
}
