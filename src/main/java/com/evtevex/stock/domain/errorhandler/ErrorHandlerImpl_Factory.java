/*
 * Dagger factory that builds an ErrorHandlerImpl from four dependencies. It holds one Provider per
 * constructor argument. Each get() asks every Provider for its value in the order logout
 * controller, system message notifier, resource provider, prefs, then passes them to newInstance,
 * which calls the constructor. Nothing is cached, so each get() returns a new handler.
 */
package com.evtevex.stock.domain.errorhandler;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.controller.LogoutController;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.system.SystemMessageNotifier;

import dagger.internal.Factory;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {

    private final Provider<LogoutController> logoutControllerProvider;

    private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<Prefs> prefsProvider;

    public ErrorHandlerImpl_Factory(
            Provider<LogoutController> logoutControllerProvider,
            Provider<SystemMessageNotifier> systemMessageNotifierProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<Prefs> prefsProvider) {
        this.logoutControllerProvider = logoutControllerProvider;
        this.systemMessageNotifierProvider = systemMessageNotifierProvider;
        this.resourceProvider = resourceProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static entry point for wiring the factory; it only stores the providers and resolves nothing
     * until get() is called.
     */
    public static ErrorHandlerImpl_Factory create(
            Provider<LogoutController> logoutControllerProvider,
            Provider<SystemMessageNotifier> systemMessageNotifierProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<Prefs> prefsProvider) {
        return new ErrorHandlerImpl_Factory(logoutControllerProvider, systemMessageNotifierProvider, resourceProvider, prefsProvider);
    }

    /**
     * Builds the handler directly from already resolved values without touching the providers;
     * get() delegates here, so construction lives in one place.
     */
    public static ErrorHandlerImpl newInstance(
            LogoutController logoutController, SystemMessageNotifier systemMessageNotifier, ResourceProvider resourceProvider, Prefs prefs) {
        return new ErrorHandlerImpl(logoutController, systemMessageNotifier, resourceProvider, prefs);
    }

    @Override
    public ErrorHandlerImpl get() {
        return newInstance(logoutControllerProvider.get(), systemMessageNotifierProvider.get(), resourceProvider.get(), prefsProvider.get());
    }
}
