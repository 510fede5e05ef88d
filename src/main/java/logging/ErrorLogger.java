package logging;

import android.util.Log;

/**
 * Logs failures that point to a fault in the library. Arguments follow the same rules as
 * {@link Logger}.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void e(String tag, Object message, Object... args) {
        Logger.write(Log.ERROR, tag, message, args);
    }

    public static void error(String tag, Object message, Object... args) {
        Logger.write(Log.ERROR, tag, message, args);
    }

    public static void report(String tag, Object message, Object... args) {
        Logger.write(Log.ERROR, tag, message, args);
    }

    public static void logError(String tag, Object message, Object... args) {
        Logger.write(Log.ERROR, tag, message, args);
    }

    public static void logFormatted(String tag, Object message, Object... args) {
        Logger.write(Log.ERROR, tag, message, args);
    }

    /**
     * The thread's name, the throwable and its stack, cut to maxLength characters.
     */
    public static String formatStackTrace(Throwable throwable, Thread thread, int maxLength) {
        StringBuilder text = new StringBuilder();
        if (thread != null) {
            text.append(thread.getName()).append(": ");
        }
        text.append(throwable == null ? "Throwable is null" : Log.getStackTraceString(throwable));
        return text.length() > maxLength ? text.substring(0, maxLength) : text.toString();
    }
}
