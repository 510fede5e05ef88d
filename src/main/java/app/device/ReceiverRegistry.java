/*
 * Keeps a process-wide set of objects whose flags have the lowest bit set. NetworkStateReceiver is
 * enabled when the set goes from empty to one member and disabled when its last member is removed.
 */
package app.device;

import android.content.Context;

import java.util.HashSet;

import ru.pelraro.notify.core.utils.network.NetworkStateReceiver;

public class ReceiverRegistry {
    private static final HashSet<Object> activeReceivers = new HashSet<Object>();

    static void unregister(Context context, Object object) {
        synchronized (ReceiverRegistry.class) {
            if (activeReceivers.remove(object) && activeReceivers.isEmpty()) {
                NetworkStateReceiver.disable(context);
            }
        }
    }

    static void register(Context context, Object object, int flags) {
        if (flags == 0) {
            return;
        }
        synchronized (ReceiverRegistry.class) {
            // flags 3 adds the object and flags 2 does not; adding a duplicate returns false, so
            // it never enables twice.
            if ((flags & 1) == 1 && activeReceivers.add(object) && activeReceivers.size() == 1) {
                NetworkStateReceiver.enable(context);
            }
        }
    }
}
