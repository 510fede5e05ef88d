/*
 * Key-value settings store whose put and remove methods return the store, so calls can be chained
 * and then persisted with apply, commit or commitSync. The default methods are aliases that
 * forward their arguments unchanged to the abstract ones.
 */
package app.device;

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

    /**
     * Writes the pending changes before returning.
     */
    void commitSync();

    default Long getLongValue(String key, Long defaultValue) {
        return getLong(key, defaultValue);
    }

    default SettingsStore putLongValue(String key, long value) {
        return putLong(key, value);
    }

    default Integer getIntegerValue(String key, Integer defaultValue) {
        return getInt(key, defaultValue);
    }

    default SettingsStore putIntegerValue(String key, int value) {
        return putInt(key, value);
    }

    default String getValue(String key) {
        return getString(key);
    }

    default SettingsStore putValue(String key, String value) {
        return putString(key, value);
    }

    default SettingsStore removeValue(String key) {
        return remove(key);
    }

    /**
     * Forwards to apply, not commitSync; use commitSync when the write must finish before
     * returning.
     */
    default void commit() {
        apply();
    }
}
