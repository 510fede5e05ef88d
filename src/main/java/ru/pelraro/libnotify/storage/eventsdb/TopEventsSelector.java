package ru.pelraro.libnotify.storage.eventsdb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

import ru.pelraro.notify.core.utils.HashUtils;

final class TopEventsSelector {
    final HashMap<Event, Event> events = new HashMap<>();

    /**
     * Returns at most limit events, polled one by one from a queue ordered by COMPARATOR, so the
     * least element comes first. An empty map gives an empty list.
     */
    public final List<Event> getTrimmedEvents(int limit) {
        if (events.isEmpty()) {
            return Collections.emptyList();
        }

        final int expectedSize = Math.min(limit, events.size());
        final PriorityQueue<Event> queue =
                new PriorityQueue<>(events.size(), COMPARATOR);
        queue.addAll(events.values());

        final ArrayList<Event> outbox = new ArrayList<>(expectedSize);

        while (!queue.isEmpty() && outbox.size() < limit) {
            outbox.add(queue.poll());
        }

        return outbox;
    }

    /**
     * Orders events by timestamp alone.
     */
    static final Comparator<Event> COMPARATOR = new Comparator<Event>() {
        @Override
        public final int compare(Event a, Event b) {
            return HashUtils.compare(a.timestamp, b.timestamp);
        }
    };
}
