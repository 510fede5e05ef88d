/*
 * Registers and unregisters an object in two places for one Context: ReceiverUtils gets the
 * enabled flag, and ReceiverRegistry gets the flags and tracks the object in a shared set.
 */
package app.device;

import android.content.Context;

import ru.pelraro.notify.core.utils.ReceiverUtils;

public class ReceiverRegistrar implements ObjectTracker {
    private final Context context;

    ReceiverRegistrar(Context context) {
        this.context = context;
    }

    @Override
    public void unregister(Object obj) {
        ReceiverUtils.unregister(this.context, obj);
        ReceiverRegistry.unregister(this.context, obj);
    }

    @Override
    public void register(Object obj, boolean enabled, int flags) {
        ReceiverUtils.register(this.context, obj, enabled);
        ReceiverRegistry.register(this.context, obj, flags);
    }
}
