package core;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NotifyModule_ProvideJsonStoreFactory implements Factory<utils.JsonStore> {
    private final NotifyModule module;

    private NotifyModule_ProvideJsonStoreFactory(NotifyModule module) {
        this.module = module;
    }

    @Override
    public utils.JsonStore get() {
        return provideJsonStore(module);
    }

    public static NotifyModule_ProvideJsonStoreFactory create(NotifyModule module) {
        return new NotifyModule_ProvideJsonStoreFactory(module);
    }

    public static utils.JsonStore provideJsonStore(NotifyModule module) {
        return Preconditions.checkNotNullProvided(module.provideJsonStore());
    }
}
