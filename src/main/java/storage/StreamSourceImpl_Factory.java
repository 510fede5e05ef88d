package storage;

import app.device.BroadcastDeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreamSourceImpl_Factory implements Factory<StreamSourceImpl> {
    private final Provider<BroadcastDeviceInfo> deviceInfoProvider;

    private StreamSourceImpl_Factory(Provider<BroadcastDeviceInfo> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public StreamSourceImpl get() {
        return new StreamSourceImpl(deviceInfoProvider.get());
    }

    public static StreamSourceImpl_Factory create(Provider<BroadcastDeviceInfo> deviceInfoProvider) {
        return new StreamSourceImpl_Factory(deviceInfoProvider);
    }
}
