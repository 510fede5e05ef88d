/*
 * Delegates thread creation but wraps each runnable so that, on the new thread, it runs through
 * ThreadPolicy.runWithPolicy.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

final class ThreadFactoryWrapper implements ThreadFactory {
    private final ThreadFactory delegate;

    ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(() -> ThreadPolicy.runWithPolicy(runnable));
    }
}
