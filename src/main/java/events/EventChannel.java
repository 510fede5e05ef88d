package events;

/**
 * Sends one analytics event to the library.
 */
public interface EventChannel {
    void send(String key, Object value);
}
