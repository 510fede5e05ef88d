package ru.pelraro.libnotify.storage.eventsdb;

import java.util.List;
import java.util.Map;

import manager.LifecycleListener;

/**
 * Callbacks fired by the events database as events are logged, stored, removed or regrouped, and
 * on reset.
 */
public interface EventsDbListener extends LifecycleListener {
    void onEventLogged(String alias,
                       Object value,
                       Map<String, String> labels,
                       String pushId,
                       String notificationId,
                       int eventType,
                       long initTimestamp);

    void onEventStored(Map<String, Object> dump,
                       String pushId,
                       String notificationId,
                       int queryId,
                       long takenEvents);

    void onEventsRemoved(List<Event> events);

    void onNotificationUpdated(String pushId,
                               String notificationId,
                               EventQueryCallback callback);

    void onReset();

    /**
     * selected_events is the selection for queryId; the callback is passed through to the
     * listener.
     */
    void onGroupsChanged(int queryId,
                         List<Event> selected_events,
                         EventQueryCallback callback);

    void onGroupClosed(EventQueryCallback callback);
}
