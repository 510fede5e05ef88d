package logging;

import android.os.SystemClock;

import java.util.ArrayDeque;

/**
 * Allows at most a number of acquisitions in any one second.
 */
public final class RateLimiter {
    private static final long WINDOW_MILLIS = 1000L;

    private final int permitsPerSecond;
    private final ArrayDeque<Long> acquired = new ArrayDeque<>();

    public RateLimiter(int permitsPerSecond) {
        this.permitsPerSecond = permitsPerSecond;
    }

    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        while (!acquired.isEmpty() && now - acquired.peekFirst() >= WINDOW_MILLIS) {
            acquired.pollFirst();
        }
        if (acquired.size() >= permitsPerSecond) {
            return false;
        }
        acquired.addLast(now);
        return true;
    }
}
