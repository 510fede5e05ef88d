package notify.inapp;

import inject.provider.ScopedProvider;

/**
 * Creates a new PushManagerInitializer on each get(), resolving both providers at that moment.
 */
public final class PushManagerInitializerFactory implements ScopedProvider {
    private final ad.a_2<PushManager> managerProvider;
    private final ad.a_2<InAppManager> registryProvider;

    private PushManagerInitializerFactory(ad.a_2<PushManager> pushManagerProvider,
                                          ad.a_2<InAppManager> pushComponentRegistryProvider) {
        this.managerProvider = pushManagerProvider;
        this.registryProvider = pushComponentRegistryProvider;
    }

    /**
     * Only way to build the factory, since the constructor is private.
     */
    public static PushManagerInitializerFactory create(ad.a_2<PushManager> pushManagerProvider,
                                                       ad.a_2<InAppManager> pushComponentRegistryProvider) {
        return new PushManagerInitializerFactory(pushManagerProvider, pushComponentRegistryProvider);
    }

    @Override
    public final Object get() {
        PushManager pushManager = managerProvider.get();
        InAppManager gcmRegistry = registryProvider.get();
        return new PushManagerInitializer(pushManager, gcmRegistry);
    }
}
