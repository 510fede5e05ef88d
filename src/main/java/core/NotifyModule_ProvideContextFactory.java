package core;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NotifyModule_ProvideContextFactory implements Factory<android.content.Context> {
    private final NotifyModule module;

    private NotifyModule_ProvideContextFactory(NotifyModule module) {
        this.module = module;
    }

    @Override
    public android.content.Context get() {
        return provideContext(module);
    }

    public static NotifyModule_ProvideContextFactory create(NotifyModule module) {
        return new NotifyModule_ProvideContextFactory(module);
    }

    public static android.content.Context provideContext(NotifyModule module) {
        return Preconditions.checkNotNullProvided(module.provideContext());
    }
}
