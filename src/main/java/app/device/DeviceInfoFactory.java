package app.device;

import android.content.Context;

import inject.Factory;
import inject.provider.ScopedProvider;

public final class DeviceInfoFactory implements ScopedProvider<DeviceInfoImpl> {
    private final Factory<Context> contextProvider;

    public DeviceInfoFactory(Factory<Context> factory) {
        this.contextProvider = factory;
    }

    public static DeviceInfoFactory create(Factory<Context> factory) {
        return new DeviceInfoFactory(factory);
    }

    public static DeviceInfoImpl newInstance(Context context) {
        return new DeviceInfoImpl(context);
    }

    /**
     * Every get() builds a new DeviceInfoImpl from a freshly obtained context; nothing is reused
     * between calls.
     */
    @Override
    public final DeviceInfoImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
