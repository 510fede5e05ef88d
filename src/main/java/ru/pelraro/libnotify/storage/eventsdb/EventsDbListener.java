/*
 * Lifecycle-aware contract for an events store. It covers adding events and property dumps tied to
 * push and notification ids, removing events, clearing, and querying stored events, whose results
 * come back through an EventQueryCallback rather than return values.
 */
package ru.pelraro.libnotify.storage.eventsdb;

import java.util.List;
import java.util.Map;

import core.LifecycleListener;

public interface EventsDbListener extends LifecycleListener {
    void addEvent(String alias,
                       Object value,
                       Map<String, String> labels,
                       String pushId,
                       String notificationId,
                       int eventType,
                       long initTimestamp);

    void addProperties(Map<String, Object> dump,
                       String pushId,
                       String notificationId,
                       int queryId,
                       long takenEvents);

    void removeEvents(List<Event> events);

    /**
     * Permanent events are looked up by push and notification id; temporary ones below by query
     * id.
     */
    void queryPermEvents(String pushId,
                               String notificationId,
                               EventQueryCallback callback);

    void clear();

    void queryTempEvents(int queryId,
                         List<Event> selected_events,
                         EventQueryCallback callback);

    void queryTempEventsCount(EventQueryCallback callback);
}
