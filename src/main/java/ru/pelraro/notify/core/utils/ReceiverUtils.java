package ru.pelraro.notify.core.utils;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import logging.Logger;

/**
 * Keeps which library objects currently wait for device broadcasts, and whether each wants to be
 * woken for them.
 */
public final class ReceiverUtils {
    private static final Set<Object> awake = new HashSet<>();
    private static final Set<Object> registered = new HashSet<>();

    private ReceiverUtils() {
    }

    public static synchronized void register(Context context, Object object, boolean wakeUp) {
        registered.add(object);
        if (wakeUp) {
            awake.add(object);
        }
        Logger.verbose("ReceiverUtils", "registered %s (wake up: %s), total %d", object, wakeUp, registered.size());
    }

    public static synchronized void unregister(Context context, Object object) {
        registered.remove(object);
        awake.remove(object);
    }

    public static synchronized boolean isWakeUpRequired() {
        return !awake.isEmpty();
    }
}
