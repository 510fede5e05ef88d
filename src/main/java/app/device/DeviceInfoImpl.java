package app.device;

import android.content.Context;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import events.InstanceIdProvider;

/**
 * The library's device facts. The install's instance id also names it on the notify server.
 */
public final class DeviceInfoImpl extends BaseDeviceInfo {
    public DeviceInfoImpl(Context context, Provider<SettingsStore> settingsProvider) {
        super(context, settingsProvider, "libnotify");
    }

    public DeviceInfoImpl(Context context) {
        this(context, InstanceFactory.<SettingsStore>create(new SettingsStoreImpl(context)));
    }

    @Override
    public String getAppIdentifier() {
        return getInstanceId();
    }

    @Override
    public String getInstanceId() {
        return InstanceIdProvider.get(context).getInstanceId();
    }
}
