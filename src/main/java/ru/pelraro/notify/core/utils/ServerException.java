package ru.pelraro.notify.core.utils;

/**
 * The server answered with an error status; the request may succeed later.
 */
public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
