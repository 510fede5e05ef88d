package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SettingsStore over SharedPreferences. Changes collect in one editor until apply or commitSync.
 */
public final class SettingsStoreImpl implements SettingsStore {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SettingsStoreImpl(Context context) {
        this(context.getSharedPreferences("libnotify_settings", Context.MODE_PRIVATE));
    }

    public SettingsStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    private synchronized SharedPreferences.Editor takeEditor() {
        SharedPreferences.Editor pending = editor;
        editor = null;
        return pending;
    }

    @Override
    public SettingsStore putLong(String key, long value) {
        edit().putString(key, Long.toString(value));
        return this;
    }

    @Override
    public SettingsStore putInt(String key, int value) {
        edit().putString(key, Integer.toString(value));
        return this;
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public SettingsStore putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public SettingsStore remove(String key) {
        edit().remove(key);
        return this;
    }

    @Override
    public Integer getInt(String key, Integer defaultValue) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void apply() {
        SharedPreferences.Editor pending = takeEditor();
        if (pending != null) {
            pending.apply();
        }
    }

    @Override
    public void commitSync() {
        SharedPreferences.Editor pending = takeEditor();
        if (pending != null) {
            pending.commit();
        }
    }

    @Override
    public void clear() {
        takeEditor();
        preferences.edit().clear().commit();
    }
}
