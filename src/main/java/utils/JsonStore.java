package utils;

/**
 * Writes values to JSON text and reads them back.
 */
public interface JsonStore {
    String toJson(Object value);

    <T> T fromJson(String json, Class<T> type);
}
