package core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import messaging.MessageHandler;

/**
 * A worker thread whose handler passes every message to one MessageHandler.
 */
public final class DispatcherThread {
    private final HandlerThread thread;
    private final WorkerHandler handler;

    public DispatcherThread(String name, MessageHandler messageHandler, Thread.UncaughtExceptionHandler exceptionHandler) {
        thread = new HandlerThread(name);
        thread.setUncaughtExceptionHandler(exceptionHandler);
        thread.start();
        handler = new WorkerHandler(thread.getLooper(), messageHandler);
    }

    /**
     * Whether the caller runs on the worker thread.
     */
    public boolean isReady() {
        return Looper.myLooper() == thread.getLooper();
    }

    public WorkerHandler getHandler() {
        return handler;
    }

    /**
     * Ends the thread once the messages already queued are handled.
     */
    public void stop() {
        thread.quitSafely();
    }

    /**
     * Ends the thread now, dropping queued messages.
     */
    public void shutdown() {
        thread.quit();
    }

    /**
     * The worker's handler.
     */
    public static final class WorkerHandler extends Handler {
        private final MessageHandler messageHandler;

        WorkerHandler(Looper looper, MessageHandler messageHandler) {
            super(looper);
            this.messageHandler = messageHandler;
        }

        @Override
        public void handleMessage(Message message) {
            messageHandler.handleMessage(message);
        }

        /**
         * Queues a copy of a message owned by someone else, such as the bus.
         */
        public boolean forward(Message message) {
            return sendMessage(Message.obtain(message));
        }
    }
}
