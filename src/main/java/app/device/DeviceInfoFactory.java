/*
 * Builds DeviceInfoImpl for a ScopedProvider: get takes a Context from the injected provider and
 * passes it to newInstance, so each get call returns a new DeviceInfoImpl.
 */
package app.device;

import android.content.Context;

import javax.inject.Provider;
import inject.provider.ScopedProvider;

public final class DeviceInfoFactory implements ScopedProvider<DeviceInfoImpl> {
    private final Provider<Context> contextProvider;

    public DeviceInfoFactory(Provider<Context> factory) {
        this.contextProvider = factory;
    }

    public static DeviceInfoFactory create(Provider<Context> factory) {
        return new DeviceInfoFactory(factory);
    }

    public static DeviceInfoImpl newInstance(Context context) {
        return new DeviceInfoImpl(context);
    }

    @Override
    public final DeviceInfoImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
