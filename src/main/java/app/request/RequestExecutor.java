package app.request;

/**
 * Sends requests off the caller's thread. The outcome is posted on the bus: SERVER_ACTION_RESULT
 * with the response, or SERVER_ACTION_FAILURE with the request and the error.
 */
public interface RequestExecutor {
    void execute(Request request);
}
