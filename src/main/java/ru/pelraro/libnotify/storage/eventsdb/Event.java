package ru.pelraro.libnotify.storage.eventsdb;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.pelraro.notify.core.utils.Gsonable;
import serialization.ValueSerializer;

/**
 * One collected event or property, or several equal ones joined: count, and for numbers sum,
 * max and min. group is the session, tag the message metadata. Two events are equal when they
 * would be joined: properties by key, events by key, value and properties.
 */
public final class Event {
    static final int FLAG_INTERNAL = 1;
    static final int FLAG_PROPERTY = 2;
    static final int FLAG_IMMEDIATE = 4;
    static final int FLAG_HAS_PROPERTIES = 1 << 3;

    public String key;
    public String value;
    public List<Property> properties;
    public int flags;
    public String group;
    public String tag;
    public long timestamp;
    public int count = 1;
    public Long sum;
    public Long max;
    public Long min;
    public LinkedList<Long> tempIds;
    public String cachedKey;
    public boolean intervalEnd;

    private Event() {
    }

    public static boolean isInternal(int flags) {
        return (flags & FLAG_INTERNAL) == FLAG_INTERNAL;
    }

    public static boolean isProperty(int flags) {
        return (flags & FLAG_PROPERTY) == FLAG_PROPERTY;
    }

    public static boolean isImmediate(int flags) {
        return (flags & FLAG_IMMEDIATE) == FLAG_IMMEDIATE;
    }

    /**
     * Internal events stay in the temporary table only.
     */
    public static boolean isTempOnly(int flags) {
        return isInternal(flags);
    }

    public static Event create(String key, Object value, Map<String, String> properties, String group, String tag,
                               int flags, long timestamp) {
        Event event = new Event();
        event.key = key;
        event.value = value == null ? null : value.toString();
        event.properties = toProperties(properties);
        event.group = group;
        event.tag = tag;
        event.flags = flags;
        event.timestamp = timestamp;
        return event;
    }

    /**
     * A numeric event: its value also starts sum, max and min.
     */
    public static Event createLong(String key, long value, Map<String, String> properties, String group, String tag,
                                   int flags, long timestamp) {
        Event event = create(key, Long.toString(value), properties, group, tag, flags, timestamp);
        event.sum = value;
        event.max = value;
        event.min = value;
        return event;
    }

    private static List<Property> toProperties(Map<String, String> properties) {
        if (properties == null || properties.isEmpty()) {
            return null;
        }
        List<Property> list = new ArrayList<>(properties.size());
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            list.add(new Property(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /**
     * A row of the temporary table, as EventStorageQueries selects it.
     */
    public static Event fromTempCursor(Cursor cursor) {
        Event event = fromCursor(cursor);
        event.tempIds = new LinkedList<>();
        event.tempIds.add(cursor.getLong(cursor.getColumnIndexOrThrow(EventStorageQueries.ID)));
        event.intervalEnd = cursor.getInt(cursor.getColumnIndexOrThrow(EventStorageQueries.INTERVAL_END)) == 1;
        return event;
    }

    /**
     * A row of the permanent table, as EventStorageQueries selects it.
     */
    public static Event fromPermCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    private static Event fromCursor(Cursor cursor) {
        Event event = new Event();
        event.group = string(cursor, EventStorageQueries.GROUP);
        event.key = string(cursor, EventStorageQueries.KEY);
        event.sum = number(cursor, EventStorageQueries.SUM);
        event.max = number(cursor, EventStorageQueries.MAX);
        event.min = number(cursor, EventStorageQueries.MIN);
        event.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(EventStorageQueries.TIMESTAMP));
        event.count = cursor.getInt(cursor.getColumnIndexOrThrow(EventStorageQueries.COUNT));
        int storedFlags = cursor.getInt(cursor.getColumnIndexOrThrow(EventStorageQueries.FLAGS));
        event.flags = storedFlags & ~FLAG_HAS_PROPERTIES;
        event.tag = string(cursor, EventStorageQueries.TAG);
        String value = string(cursor, EventStorageQueries.VALUE);
        if ((storedFlags & FLAG_HAS_PROPERTIES) != 0 && value != null) {
            StorageValue stored = ValueSerializer.fromJson(value, StorageValue.class);
            event.value = stored.value;
            event.properties = stored.properties;
        } else {
            event.value = value;
        }
        return event;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Drops what an event holds once it is no longer needed.
     */
    public static void recycle(Event event) {
        event.properties = null;
        event.tempIds = null;
        event.cachedKey = null;
    }

    public static void recycleAll(Collection<Event> events) {
        for (Event event : events) {
            recycle(event);
        }
    }

    private String filterKey() {
        if (cachedKey == null) {
            cachedKey = isProperty(flags) ? key : (key + (value == null ? "" : value) + (properties == null ? "" : properties));
        }
        return cachedKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event event = (Event) other;
        return isProperty(flags) == isProperty(event.flags) && filterKey().equals(event.filterKey());
    }

    @Override
    public int hashCode() {
        return filterKey().hashCode();
    }

    @Override
    public String toString() {
        return "Event{" + key + "=" + value + ", count=" + count + ", flags=" + flags + ", timestamp=" + timestamp + "}";
    }

    /**
     * One parameter of an event.
     */
    public static final class Property implements Gsonable {
        public final String name;
        public final String value;

        public Property(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name + "=" + value;
        }
    }

    /**
     * How a value with parameters is stored: both as one JSON text.
     */
    public static final class StorageValue implements Gsonable {
        final String value;
        final List<Property> properties;

        public StorageValue(String value, List<Property> properties) {
            this.value = value;
            this.properties = properties;
        }
    }
}
