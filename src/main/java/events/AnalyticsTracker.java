package events;

import java.util.List;
import java.util.Map;

import core.LifecycleListener;
import ru.pelraro.libnotify.storage.eventsdb.Event;
import ru.pelraro.libnotify.storage.eventsdb.EventQueryCallback;

/**
 * Collects analytics events and properties, stores them and uploads them to the server. Flags:
 * 1 internal, 2 property, 4 send immediately.
 */
public interface AnalyticsTracker extends LifecycleListener {
    void sendEvents(Map<String, Object> events, String analyticsEventGroup, int flags);

    void sendEventWithParams(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags);

    void addListeners(List<String> eventNames, EventCallback eventCallback);

    void removeListeners(List<String> eventNames, EventCallback eventCallback);

    void queryEventsStorage(String eventName, String analyticsEventGroup, EventQueryCallback callback);

    /**
     * Blocks until storage answers; never returns null.
     */
    List<Event> loadEvents(int maxElem, List<Event> filter);

    default void sendEvent(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags) {
        sendEventWithParams(event, value, eventParams, analyticsEventGroup, flags);
    }

    default void trackEvent(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags) {
        sendEventWithParams(event, value, eventParams, analyticsEventGroup, flags);
    }

    default void trackItem(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags) {
        sendEventWithParams(event, value, eventParams, analyticsEventGroup, flags);
    }

    default void track(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags) {
        sendEventWithParams(event, value, eventParams, analyticsEventGroup, flags);
    }

    default void trackItems(Map<String, Object> events, String analyticsEventGroup, int flags) {
        sendEvents(events, analyticsEventGroup, flags);
    }

    default void trackEvents(Map<String, Object> events, String analyticsEventGroup, int flags) {
        sendEvents(events, analyticsEventGroup, flags);
    }

    default void subscribe(List<String> eventNames, EventCallback eventCallback) {
        addListeners(eventNames, eventCallback);
    }

    default void unsubscribe(List<String> eventNames, EventCallback eventCallback) {
        removeListeners(eventNames, eventCallback);
    }

    default void removeListener(List<String> eventNames, EventCallback eventCallback) {
        removeListeners(eventNames, eventCallback);
    }

    default void queryEvents(String eventName, String analyticsEventGroup, EventQueryCallback callback) {
        queryEventsStorage(eventName, analyticsEventGroup, callback);
    }

    default List<Event> selectEvents(int maxElem, List<Event> filter) {
        return loadEvents(maxElem, filter);
    }
}
