package messaging;

import android.os.Bundle;
import android.os.Message;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * Builds bus messages and reads them back. A message's what is its MessageType ordinal and its obj
 * the argument array; readers check each argument against the class asked for.
 */
public final class MessageUtils {
    private static final MessageType[] TYPES = MessageType.values();

    /**
     * How much of a received message the type readers log.
     */
    public enum LogMode {
        NONE,
        EXTENDED
    }

    private MessageUtils() {
    }

    public static Message create(MessageType type, Object... args) {
        return Message.obtain(null, type.ordinal(), args == null ? new Object[0] : args);
    }

    public static Message createMessage(MessageType type, Object... args) {
        return create(type, args);
    }

    public static Message createWithArgs(MessageType type, Object... args) {
        return create(type, args);
    }

    public static Message createMessageWithArgs(MessageType type, Object... args) {
        return create(type, args);
    }

    public static Message createSingleMessage(MessageType type, Object arg) {
        return create(type, new Object[]{arg});
    }

    public static Message createWithBundle(MessageType type, Bundle data) {
        return create(type, new Object[]{data});
    }

    public static MessageType getType(Message message, String tag) {
        return getType(message, tag, LogMode.NONE);
    }

    public static MessageType getType(Message message, String tag, LogMode mode) {
        if (message.what < 0 || message.what >= TYPES.length) {
            throw new IllegalArgumentException("Unknown message type " + message.what);
        }
        MessageType type = TYPES[message.what];
        if (mode == LogMode.EXTENDED) {
            Logger.verbose(tag, "handle %s (%s)", type, Arrays.toString(args(message)));
        } else {
            Logger.verbose(tag, "handle %s", type);
        }
        return type;
    }

    public static MessageType getMessageType(Message message, String tag, LogMode mode) {
        return getType(message, tag, mode);
    }

    public static MessageType parseType(Message message, String tag) {
        return getType(message, tag, LogMode.NONE);
    }

    public static MessageType parseType(Message message, String tag, LogMode mode) {
        return getType(message, tag, mode);
    }

    public static MessageType parseTypeLogged(Message message, String tag, LogMode mode) {
        return getType(message, tag, mode);
    }

    /**
     * The only argument of a message that carries exactly one, never null.
     */
    public static <T> T getSingleArg(Message message, Class<T> cls) {
        Object[] args = args(message);
        if (args.length != 1) {
            throw new IllegalArgumentException("Message must carry one argument, found " + args.length);
        }
        return require(args, cls, 0);
    }

    public static <T> T getNullableArg(Message message, Class<T> cls) {
        return arg(args(message), cls, 0);
    }

    public static <T> T getArg(Message message, Class<T> cls) {
        return require(args(message), cls, 0);
    }

    /**
     * The argument at index; null arguments are allowed.
     */
    public static <T> T getArg(Message message, Class<T> cls, int index) {
        return arg(args(message), cls, index);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> getMapArg(Message message, Class<K> keyClass, Class<V> valueClass, int index) {
        Map<?, ?> map = arg(args(message), Map.class, index);
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                check(entry.getKey(), keyClass);
                check(entry.getValue(), valueClass);
            }
        }
        return (Map<K, V>) map;
    }

    public static <T> List<T> getList(Message message, Class<T> cls) {
        Object[] args = args(message);
        if (args.length != 1) {
            throw new IllegalArgumentException("Message must carry one argument, found " + args.length);
        }
        return listAt(args, cls, 0);
    }

    public static <T> List<T> getListArg(Message message, Class<T> cls, int index) {
        return listAt(args(message), cls, index);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> listAt(Object[] args, Class<T> cls, int index) {
        List<?> list = arg(args, List.class, index);
        if (list != null) {
            for (Object item : list) {
                check(item, cls);
            }
        }
        return (List<T>) list;
    }

    private static Object[] args(Message message) {
        return message.obj instanceof Object[] ? (Object[]) message.obj : new Object[0];
    }

    private static <T> T require(Object[] args, Class<T> cls, int index) {
        T value = arg(args, cls, index);
        if (value == null) {
            throw new IllegalArgumentException("Argument " + index + " must not be null");
        }
        return value;
    }

    private static <T> T arg(Object[] args, Class<T> cls, int index) {
        if (index < 0 || index >= args.length) {
            throw new IllegalArgumentException("No argument at " + index + " of " + args.length);
        }
        check(args[index], cls);
        return cls.cast(args[index]);
    }

    private static void check(Object value, Class<?> cls) {
        if (value != null && !cls.isInstance(value)) {
            throw new IllegalArgumentException(value.getClass().getName() + " is not " + cls.getName());
        }
    }
}
