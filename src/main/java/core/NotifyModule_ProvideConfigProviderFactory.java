package core;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NotifyModule_ProvideConfigProviderFactory implements Factory<NotifyModule.ConfigProvider> {
    private final NotifyModule module;

    private NotifyModule_ProvideConfigProviderFactory(NotifyModule module) {
        this.module = module;
    }

    @Override
    public NotifyModule.ConfigProvider get() {
        return provideConfigProvider(module);
    }

    public static NotifyModule_ProvideConfigProviderFactory create(NotifyModule module) {
        return new NotifyModule_ProvideConfigProviderFactory(module);
    }

    public static NotifyModule.ConfigProvider provideConfigProvider(NotifyModule module) {
        return Preconditions.checkNotNullProvided(module.provideConfigProvider());
    }
}
