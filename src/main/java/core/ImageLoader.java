package core;

/**
 * The library's persistent key-value storage for JSON-serialized objects, handed to requests and
 * notification states.
 */
public interface ImageLoader extends LifecycleListener {
    <T> T get(String key, Class<T> type);

    void put(String key, Object value);

    void remove(String key);
}
