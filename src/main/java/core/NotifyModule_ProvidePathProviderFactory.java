package core;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NotifyModule_ProvidePathProviderFactory implements Factory<NotifyModule.PathProvider> {
    private final NotifyModule module;

    private NotifyModule_ProvidePathProviderFactory(NotifyModule module) {
        this.module = module;
    }

    @Override
    public NotifyModule.PathProvider get() {
        return providePathProvider(module);
    }

    public static NotifyModule_ProvidePathProviderFactory create(NotifyModule module) {
        return new NotifyModule_ProvidePathProviderFactory(module);
    }

    public static NotifyModule.PathProvider providePathProvider(NotifyModule module) {
        return Preconditions.checkNotNullProvided(module.providePathProvider());
    }
}
