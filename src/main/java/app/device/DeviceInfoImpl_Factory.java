package app.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoImpl_Factory implements Factory<DeviceInfoImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsStore> settingsProvider;

    private DeviceInfoImpl_Factory(Provider<Context> contextProvider, Provider<SettingsStore> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DeviceInfoImpl get() {
        return new DeviceInfoImpl(contextProvider.get(), settingsProvider);
    }

    public static DeviceInfoImpl_Factory create(Provider<Context> contextProvider, Provider<SettingsStore> settingsProvider) {
        return new DeviceInfoImpl_Factory(contextProvider, settingsProvider);
    }
}
