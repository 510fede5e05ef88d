package app.device;

/**
 * Key-value settings; put and remove return the store so calls can be chained before apply.
 */
public interface SettingsStore {
    SettingsStore putLong(String key, long value);

    SettingsStore putInt(String key, int value);

    String getString(String key);

    SettingsStore putString(String key, String value);

    Long getLong(String key, Long defaultValue);

    SettingsStore remove(String key);

    Integer getInt(String key, Integer defaultValue);

    void apply();

    void clear();
}
