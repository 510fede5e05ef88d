package ru.pelraro.notify.core.utils.json;

/**
 * A value could not be written or read as JSON.
 */
public class JsonParseException extends RuntimeException {
    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
