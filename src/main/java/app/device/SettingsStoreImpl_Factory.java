package app.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsStoreImpl_Factory implements Factory<SettingsStoreImpl> {
    private final Provider<Context> contextProvider;

    private SettingsStoreImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsStoreImpl get() {
        return new SettingsStoreImpl(contextProvider.get());
    }

    public static SettingsStoreImpl_Factory create(Provider<Context> contextProvider) {
        return new SettingsStoreImpl_Factory(contextProvider);
    }
}
