package logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The library's log. Every method takes a tag, then a message or format with its arguments; a
 * Throwable given first or last is logged with its stack trace.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Object message, Object... args) {
        write(Log.INFO, tag, message, args);
    }

    public static void d(String tag, Object message, Object... args) {
        write(Log.DEBUG, tag, message, args);
    }

    public static void e(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void f(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void trace(String tag, Object message, Object... args) {
        write(Log.VERBOSE, tag, message, args);
    }

    public static void verbose(String tag, Object message, Object... args) {
        write(Log.VERBOSE, tag, message, args);
    }

    public static void debug(String tag, Object message, Object... args) {
        write(Log.DEBUG, tag, message, args);
    }

    public static void debugFormat(String tag, Object message, Object... args) {
        write(Log.DEBUG, tag, message, args);
    }

    public static void info(String tag, Object message, Object... args) {
        write(Log.INFO, tag, message, args);
    }

    public static void infoFormat(String tag, Object message, Object... args) {
        write(Log.INFO, tag, message, args);
    }

    public static void notice(String tag, Object message, Object... args) {
        write(Log.INFO, tag, message, args);
    }

    public static void warn(String tag, Object message, Object... args) {
        write(Log.WARN, tag, message, args);
    }

    public static void warning(String tag, Object message, Object... args) {
        write(Log.WARN, tag, message, args);
    }

    public static void warnFormat(String tag, Object message, Object... args) {
        write(Log.WARN, tag, message, args);
    }

    public static void warnWithException(String tag, Object message, Object... args) {
        write(Log.WARN, tag, message, args);
    }

    public static void error(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void errorFormat(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void errorWithThrowable(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void exception(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void logError(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void logException(String tag, Object message, Object... args) {
        write(Log.ERROR, tag, message, args);
    }

    public static void logFormat(String tag, Object message, Object... args) {
        write(Log.INFO, tag, message, args);
    }

    static void write(int priority, String tag, Object message, Object... args) {
        Throwable error = null;
        Object format = message;
        Object[] formatArgs = args == null ? new Object[0] : args;
        if (message instanceof Throwable) {
            error = (Throwable) message;
            format = formatArgs.length > 0 ? formatArgs[0] : null;
            Object[] rest = new Object[Math.max(0, formatArgs.length - 1)];
            System.arraycopy(formatArgs, formatArgs.length - rest.length, rest, 0, rest.length);
            formatArgs = rest;
        } else if (formatArgs.length > 0 && formatArgs[formatArgs.length - 1] instanceof Throwable) {
            error = (Throwable) formatArgs[formatArgs.length - 1];
        }
        String text = format == null ? "" : format.toString();
        if (formatArgs.length > 0) {
            try {
                text = String.format(Locale.US, text, formatArgs);
            } catch (IllegalFormatException ignored) {
            }
        }
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, text);
    }
}
