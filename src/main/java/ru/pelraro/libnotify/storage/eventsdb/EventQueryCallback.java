package ru.pelraro.libnotify.storage.eventsdb;

import java.util.List;

/**
 * The answer of an events storage query: the count found and the events read, or the failure.
 */
public interface EventQueryCallback {
    void onResult(long count, List<Event> events);

    void onError(Exception error);
}
