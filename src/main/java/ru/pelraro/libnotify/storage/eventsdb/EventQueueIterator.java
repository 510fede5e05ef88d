/*
 * Raw Iterator that drains a PriorityQueue: each next() polls, so iterating empties the queue in
 * its priority order, and the selector argument is not kept.
 */
package ru.pelraro.libnotify.storage.eventsdb;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.PriorityQueue;

final class EventQueueIterator implements Iterator {
    final PriorityQueue queue;

    EventQueueIterator(TopEventsSelector outer, PriorityQueue queue) {
        this.queue = queue;
    }

    @Override
    public final boolean hasNext() {
        return queue != null && !queue.isEmpty();
    }

    @Override
    public final Object next() {
        if (queue == null) {
            throw new NoSuchElementException();
        }

        return queue.poll();
    }
}
