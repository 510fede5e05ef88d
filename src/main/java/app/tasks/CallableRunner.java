/*
 * Runs a Callable and settles a TaskCompletionSource with the outcome. A return value becomes the
 * result, and an MlKitException passes through as the exception. Any other Exception is wrapped in
 * a new MlKitException with code 13 and the original as cause.
 */
package app.tasks;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.TaskCompletionSource;

final class CallableRunner implements Runnable {
    private final Callable callable;
    private final TaskCompletionSource completer;

    CallableRunner(Callable callable, TaskCompletionSource completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource completer = this.completer;
        Object call;
        try {
            call = callable.call();
        } catch (MlKitException e) {
            completer.setException(e);
            return;
        } catch (Exception e) {
            completer.setException(new MlKitException(
                    "Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }
        // Reached only when call returned normally; a Throwable that is not an Exception
        // propagates and leaves the task unsettled.
        completer.setResult(call);
    }
}
