package com.evtevex.stock.barcode.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An executor that wraps another executor that can be shutdown, after this all submitted tasks will
 * not be executed.
 */
public class ScopedExecutor implements Executor {

    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Return early if we have been shutdown.
        if (shutdown.get()) {
            return;
        }
        // The flag is checked again inside the task, so a task queued before shutdown() but run
        // after it is still dropped.
        executor.execute(
                () -> {
                    // Check again in case we have already shutdown.
                    if (shutdown.get()) {
                        return;
                    }
                    // A task that is already running is not interrupted by shutdown().
                    command.run();
                });
    }

    /**
     * After this call, no new tasks submitted will be executed.
     */
    public void shutdown() {
        // One-way: nothing resets the flag. The wrapped executor itself is left running.
        shutdown.set(true);
    }
}
