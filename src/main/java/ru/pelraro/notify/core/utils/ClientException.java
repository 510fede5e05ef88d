package ru.pelraro.notify.core.utils;

/**
 * A request that cannot be built or that the server refused; sending it again would not help.
 */
public class ClientException extends Exception {
    public enum ErrorType {
        DEFAULT,
        BAD_REQUEST,
        UNAUTHORIZED,
        INSECURE_TRANSPORT
    }

    public final ErrorType errorType;

    public ClientException(Throwable cause) {
        super(cause);
        this.errorType = ErrorType.DEFAULT;
    }

    public ClientException(String message, ErrorType errorType) {
        super(message);
        this.errorType = errorType;
    }
}
