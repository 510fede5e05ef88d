/*
 * Receives one result as a key, a string value and a count.
 */
package events;

public interface EventCallback {

    void onResult(String key, String value, Long count);
}
