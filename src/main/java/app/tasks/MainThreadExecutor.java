package app.tasks;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} implementation that posts to the handler of {@link MainLooperHolder}.
 */
enum MainThreadExecutor implements Executor {
    INSTANCE;

    /**
     * {@inheritDoc}
     *
     * <p>Posts the {@link Runnable} to the handler.
     */
    @Override
    public final void execute(Runnable runnable) {
        // Always posts and never runs inline, even when called from the main thread.
        MainLooperHolder.get().handler.post(runnable);
    }
}
