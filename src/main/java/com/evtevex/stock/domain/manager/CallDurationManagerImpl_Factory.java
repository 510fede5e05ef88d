/*
 * Dagger factory for CallDurationManagerImpl, whose only dependency is Analytics. Each get()
 * resolves the Analytics provider and constructs a new manager through newInstance; nothing is
 * cached.
 */
package com.evtevex.stock.domain.manager;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;

import dagger.internal.Factory;

public final class CallDurationManagerImpl_Factory implements Factory<CallDurationManagerImpl> {

    private final Provider<Analytics> analyticsProvider;

    public CallDurationManagerImpl_Factory(
            Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static CallDurationManagerImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new CallDurationManagerImpl_Factory(analyticsProvider);
    }

    /**
     * Direct construction path that takes an already resolved Analytics instead of a provider.
     */
    public static CallDurationManagerImpl newInstance(Analytics analytics) {
        return new CallDurationManagerImpl(analytics);
    }

    @Override
    public CallDurationManagerImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
