/*
 * Runs a request through its executor, logging any Throwable under the given tag instead of
 * letting it propagate.
 */
package app.request;

import logging.ErrorLogger;

public class RequestLauncher {

    public static void launch(String requestTag, RequestExecutor executor, Request request) {
        try {
            executor.execute(request);
        } catch (Throwable e) {
            ErrorLogger.e(requestTag, e, "Failed to launch request");
        }
    }
}
