/*
 * Creates a PushManagerInitializer from a PushManager provider and an InAppManager provider,
 * resolving both each time get() is called.
 */
package notify.inapp;

import inject.provider.ScopedProvider;

/**
 * Construction goes through create(), because the constructor is private.
 */
public final class PushManagerInitializerFactory implements ScopedProvider {
    private final javax.inject.Provider<PushManager> managerProvider;
    private final javax.inject.Provider<InAppManager> registryProvider;

    private PushManagerInitializerFactory(javax.inject.Provider<PushManager> pushManagerProvider,
                                          javax.inject.Provider<InAppManager> pushComponentRegistryProvider) {
        this.managerProvider = pushManagerProvider;
        this.registryProvider = pushComponentRegistryProvider;
    }

    public static PushManagerInitializerFactory create(javax.inject.Provider<PushManager> pushManagerProvider,
                                                       javax.inject.Provider<InAppManager> pushComponentRegistryProvider) {
        return new PushManagerInitializerFactory(pushManagerProvider, pushComponentRegistryProvider);
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched at get() time and passed to the initializer's
        // package-private constructor in manager-then-registry order.
        PushManager pushManager = managerProvider.get();
        InAppManager gcmRegistry = registryProvider.get();
        return new PushManagerInitializer(pushManager, gcmRegistry);
    }
}
