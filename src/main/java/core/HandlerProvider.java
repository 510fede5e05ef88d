package core;

import android.os.Handler;

/**
 * The library thread: its Handler, a Runnable dispatcher for the same thread, and the start of
 * plugins on it.
 */
public interface HandlerProvider {
    Handler getHandler();

    Dispatcher getDispatcher();

    void registerPlugin(ApiPlugin plugin);

    /**
     * Runs work on the library thread.
     */
    interface Dispatcher {
        boolean isCurrentThread();

        void post(Runnable runnable);
    }
}
