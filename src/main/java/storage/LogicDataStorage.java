package storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.device.SettingsStore;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import serialization.ValueSerializer;

/**
 * Logic data by message id, kept as one JSON array in the settings store under the given key and
 * written back on every change.
 */
abstract class LogicDataStorage<T extends NotifyLogicData> {
    private final SettingsStore settings;
    private final String key;
    private final Class<T[]> arrayType;
    private Map<String, T> entries;

    LogicDataStorage(SettingsStore settings, String key, Class<T[]> arrayType) {
        this.settings = settings;
        this.key = key;
        this.arrayType = arrayType;
    }

    private Map<String, T> entries() {
        if (entries == null) {
            entries = new LinkedHashMap<>();
            String json = settings.getString(key);
            if (json != null) {
                for (T data : ValueSerializer.fromJson(json, arrayType)) {
                    entries.put(data.getMessageId(), data);
                }
            }
        }
        return entries;
    }

    private void write() {
        if (entries().isEmpty()) {
            settings.remove(key).commitSync();
        } else {
            settings.putString(key, ValueSerializer.toJson(new ArrayList<>(entries().values()))).commitSync();
        }
    }

    public synchronized T get(String id) {
        return entries().get(id);
    }

    public synchronized T put(String id, T data) {
        T previous = entries().put(id, data);
        write();
        return previous;
    }

    public synchronized T remove(String id) {
        T removed = entries().remove(id);
        if (removed != null) {
            write();
        }
        return removed;
    }

    public synchronized boolean contains(String id) {
        return entries().containsKey(id);
    }

    public synchronized boolean isEmpty() {
        return entries().isEmpty();
    }

    public synchronized int size() {
        return entries().size();
    }

    protected synchronized Collection<T> all() {
        return new ArrayList<>(entries().values());
    }

    public synchronized void clear() {
        entries().clear();
        write();
    }
}
