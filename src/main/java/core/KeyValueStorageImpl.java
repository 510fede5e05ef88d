package core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import logging.Logger;
import messaging.MessageBus;
import ru.pelraro.notify.core.utils.HttpConnection;
import utils.JsonStore;

/**
 * Keeps each value as a JSON file named by its key in the library's folder.
 */
public final class KeyValueStorageImpl implements ImageLoader {
    private final NotifyModule.PathProvider pathProvider;
    private final JsonStore jsonStore;

    KeyValueStorageImpl(Context context, MessageBus messageBus, NotifyModule.PathProvider pathProvider, JsonStore jsonStore) {
        this.pathProvider = pathProvider;
        this.jsonStore = jsonStore;
    }

    /**
     * Prepares the storage folder.
     */
    @Override
    public void init() {
        folder();
    }

    private File folder() {
        File folder = pathProvider.getPath();
        if (!folder.exists() && !folder.mkdirs()) {
            Logger.warn("KeyValueStorage", "Failed to create %s", folder);
        }
        return folder;
    }

    private File file(String key) {
        return new File(folder(), key.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
    }

    @Override
    public synchronized <T> T get(String key, Class<T> type) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return jsonStore.fromJson(HttpConnection.readText(in), type);
        } catch (IOException | RuntimeException e) {
            Logger.warn("KeyValueStorage", e, "Failed to read %s", key);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Object value) {
        File file = file(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jsonStore.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            Logger.warn("KeyValueStorage", e, "Failed to write %s", key);
        }
    }

    @Override
    public synchronized void remove(String key) {
        File file = file(key);
        if (file.exists() && !file.delete()) {
            Logger.warn("KeyValueStorage", "Failed to delete %s", key);
        }
    }
}
