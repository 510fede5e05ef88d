package app.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one {@link Handler} on the main looper for {@link MainThreadExecutor}.
 */
final class MainLooperHolder {
    private static final MainLooperHolder INSTANCE = new MainLooperHolder();

    final Handler handler = new Handler(Looper.getMainLooper());

    private MainLooperHolder() {}

    static MainLooperHolder get() {
        return INSTANCE;
    }
}
