package app.tasks;

import java.util.concurrent.Executor;

import async.RetryHandler;
import async.RetryPolicy;
import async.TaskCompleter;

/**
 * Executor that reacts when the delegate throws on submission, then passes the exception on.
 */
final class FailureHandlingExecutor implements Executor {
    private final Executor delegate;
    private final RetryPolicy retryPolicy;
    private final RetryHandler onRetry;
    private final TaskCompleter failureHandler;

    FailureHandlingExecutor(
            Executor delegate,
            RetryPolicy retryPolicy,
            RetryHandler onRetry,
            TaskCompleter failureHandler) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
        this.onRetry = onRetry;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        RetryPolicy policy = this.retryPolicy;
        RetryHandler handler = this.onRetry;
        TaskCompleter completer = this.failureHandler;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Does either the retry notification or the completer failure, never both; the
            // exception is rethrown in both cases.
            if (policy.shouldRetry()) {
                handler.onRetry();
            } else {
                completer.setException(e);
            }
            throw e;
        }
    }
}
