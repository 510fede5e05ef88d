/*
 * Splits a list of events into EventGroups by fixed time buckets and can merge equal events within
 * a group. One pass walks the input in order. It sends each event to out_selectedEvents until
 * events_threshold new group entries exist, and to out_rejectedEvents after that. It keeps one
 * open group, which is closed and added to the result when the bucket changes, when the group
 * holds 1000 entries, or when the previously selected event has intervalEnd set. Merging mutates
 * the stored equal event, which the caller also sees through out_selectedEvents.
 */
package ru.pelraro.libnotify.storage.eventsdb;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import logging.Logger;

public final class EventFilter {

    private static final String LOG_TAG = "EventFilter";

    /**
     * Input must be non-null. On empty input an empty list is returned and both out lists are left
     * untouched; otherwise they are cleared first. eventsCount rises only when an event becomes a
     * new group entry, so merged events do not use up events_threshold. For example, with
     * threshold 2, merging on and input A, A2, B, C where A2 equals A in one bucket: A and B are
     * counted, A2 joins A, C is rejected, and selected holds A, A2, B.
     */
    public static List<EventGroup> filter(List<Event> input,
                                          List<Event> out_selectedEvents,
                                          List<Event> out_rejectedEvents,
                                          Long grouping_threshold,
                                          int events_threshold,
                                          boolean eventsJoining) {

        if (input.isEmpty()) {
            return Collections.emptyList();
        }

        out_selectedEvents.clear();
        out_rejectedEvents.clear();

        Logger.debug(LOG_TAG, "Filter input events count: %d", input.size());

        final LinkedList<EventGroup> output = new LinkedList<>();
        Event lastEvent = null;
        EventGroup lastGroup = new EventGroup();
        // Seeding startTime with the first timestamp puts the first event in this group's bucket,
        // so it is added here instead of closing an empty group.
        lastGroup.startTime = input.get(0).timestamp;
        int eventsCount = 0;

        // A null or zero threshold means one day, 86,400,000 ms. Buckets are aligned to multiples
        // of the window, not to the group's start: with a one-hour window of 3,600,000, timestamps
        // 3,599,999 and 3,600,000 land in different groups.
        final long timeWindow = grouping_threshold != null && grouping_threshold != 0
                ? grouping_threshold : 24 * 60 * 60 * 1000;

        for (Event event : input) {
            if (eventsCount >= events_threshold) {
                out_rejectedEvents.add(event);
            } else {
                out_selectedEvents.add(event);

                // intervalEnd on the previously selected event forces the current event into a new
                // group.
                boolean isPinned = lastEvent != null
                        && lastEvent.intervalEnd;
                boolean isInTimeWindow = event.timestamp / timeWindow
                        == lastGroup.startTime / timeWindow;

                // a group holds at most 1000 events
                if (!isInTimeWindow
                        || lastGroup.events.size() >= 1000
                        || isPinned) {
                    if (!lastGroup.events.isEmpty()) {
                        // endTime is read from the last list entry rather than computed as a
                        // maximum over the group.
                        lastGroup.endTime = lastGroup.events.getLast().timestamp;
                        output.add(lastGroup);
                    }

                    lastGroup = new EventGroup();
                    lastGroup.startTime = event.timestamp;
                    lastGroup.events.add(event);
                    eventsCount++;

                    if (eventsJoining) {
                        // The map is keyed by the Event itself, so Event's equals and hashCode
                        // decide which events merge.
                        lastGroup.eventsByKey.put(event, event);
                    }
                } else {
                    if (eventsJoining) {
                        // Because the size test above comes first, an event equal to one in a full
                        // group opens a new group instead of merging.
                        Event existingEvent = lastGroup.eventsByKey.get(event);

                        if (existingEvent == null) {
                            lastGroup.events.add(event);
                            eventsCount++;

                            lastGroup.eventsByKey.put(event, event);
                        } else if (existingEvent.equals(event)) {
                            // Counts always add. With flag bit 2 set on the stored event, a
                            // not-older incoming event replaces its timestamp, value, properties,
                            // group and tag. Otherwise only timestamp and group move to the newer
                            // one, and sum, max and min aggregate when the stored sum is non-null;
                            // for example, stored 5/4/1 plus incoming 3/7/2 gives 8/7/1.
                            existingEvent.count += event.count;

                            // events with type bit 2 take over the whole state of the newest one
                            if ((existingEvent.flags & 2) == 2) {
                                if (existingEvent.timestamp <= event.timestamp) {
                                    existingEvent.timestamp = event.timestamp;
                                    existingEvent.value = event.value;
                                    existingEvent.properties = event.properties;
                                    existingEvent.group = event.group;
                                    existingEvent.tag = event.tag;
                                }
                            } else {
                                if (existingEvent.timestamp <= event.timestamp) {
                                    existingEvent.timestamp = event.timestamp;
                                    existingEvent.group = event.group;
                                }

                                if (existingEvent.sum != null) {
                                    existingEvent.sum += event.sum;
                                    existingEvent.max = Math.max(existingEvent.max, event.max);
                                    existingEvent.min = Math.min(existingEvent.min, event.min);
                                }
                            }

                            // Temp ids are merged only when both sides have a list and the
                            // incoming one is non-empty.
                            if (existingEvent.tempIds != null && event.tempIds != null && !event.tempIds.isEmpty()) {
                                existingEvent.tempIds.addAll(event.tempIds);
                            }
                        } else {
                            throw new IllegalArgumentException("Event filter key must be equal before joining");
                        }
                    } else {
                        lastGroup.events.add(event);
                        eventsCount++;
                    }
                }

                // keys records every key seen in the group, merged events included, as a map from
                // the key to itself.
                lastGroup.keys.put(event.key, event.key);
                // Merged events also become lastEvent, so their intervalEnd closes the group too.
                lastEvent = event;
            }
        }

        // The still-open group is closed here. With events_threshold of zero or less nothing is
        // selected and the result is empty.
        if (!lastGroup.events.isEmpty()) {
            lastGroup.endTime = lastGroup.events.getLast().timestamp;
            output.add(lastGroup);
        }

        Logger.debug(LOG_TAG, "Process completed(selected: %d, rejected: %d)",
                out_selectedEvents.size(),
                out_rejectedEvents.size());
        Logger.debug(LOG_TAG, "Filter output event groups count: %d", output.size());

        for (EventGroup group : output) {
            Logger.debug(LOG_TAG, "Filter output event group size: %d", group.events.size());
        }

        return output;
    }

    /**
     * One bucket of events: startTime is its first event's timestamp and endTime its last list
     * entry's. eventsByKey is filled only when merging is on.
     */
    public static final class EventGroup {
        public final Map<String, String> keys = new HashMap<>();
        public final LinkedList<Event> events = new LinkedList<>();
        final Map<Event, Event> eventsByKey = new HashMap<>();
        public long startTime;
        public long endTime;
    }
}
