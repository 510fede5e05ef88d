/*
 * Wraps an Executor so that a RuntimeException escaping the delegate's execute updates task state
 * before it is rethrown. If the CancellationToken already has cancellation requested, the
 * CancellationTokenSource is cancelled; otherwise the exception is set on the
 * TaskCompletionSource. Only exceptions thrown out of the delegate's execute call reach this
 * handler.
 */
package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

final class FailureHandlingExecutor implements Executor {
    private final Executor delegate;
    private final CancellationToken retryPolicy;
    private final CancellationTokenSource onRetry;
    private final TaskCompletionSource failureHandler;

    FailureHandlingExecutor(
            Executor delegate,
            CancellationToken retryPolicy,
            CancellationTokenSource onRetry,
            TaskCompletionSource failureHandler) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
        this.onRetry = onRetry;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        CancellationToken policy = this.retryPolicy;
        CancellationTokenSource handler = this.onRetry;
        TaskCompletionSource completer = this.failureHandler;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            if (policy.isCancellationRequested()) {
                handler.cancel();
            } else {
                completer.setException(e);
            }
            // Rethrown after the task state is updated, so the caller of execute still sees the
            // rejection.
            throw e;
        }
    }
}
