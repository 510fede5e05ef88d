/*
 * A Runnable that InAppEventsHandler posts with a delay; when the wait ends, it reruns tryFire.
 */
package inapp;

final class RecheckTask implements Runnable {
    final InAppEventsHandler handler;

    RecheckTask(InAppEventsHandler inAppEventsHandler) {
        this.handler = inAppEventsHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handler.tryFire();
    }
}
