/*
 * Assembles AuthRepositoryImpl from four providers: preferences, the auth API, a code mapper and a
 * notification manager. The providers are stored but not resolved until get() runs, so building
 * the factory creates none of these dependencies.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.android.NotificationManager;
import com.evtevex.stock.domain.api.AuthApi;
import com.evtevex.stock.domain.mapper.auth.AuthCodeMapper;
import com.evtevex.stock.domain.storage.Prefs;

import dagger.internal.Factory;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
    private final Provider<AuthApi> authApiProvider;
    private final Provider<AuthCodeMapper> authCodeMapperProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<Prefs> prefsProvider;

    /**
     * The parameter order (prefs, API, mapper, notifications) differs from the field declaration
     * order; only the parameter order matters to callers.
     */
    public AuthRepositoryImpl_Factory(Provider<Prefs> prefsProvider, Provider<AuthApi> authApiProvider, Provider<AuthCodeMapper> authCodeMapperProvider, Provider<NotificationManager> notificationManagerProvider) {
        this.prefsProvider = prefsProvider;
        this.authApiProvider = authApiProvider;
        this.authCodeMapperProvider = authCodeMapperProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static AuthRepositoryImpl_Factory create(Provider<Prefs> prefsProvider, Provider<AuthApi> authApiProvider, Provider<AuthCodeMapper> authCodeMapperProvider, Provider<NotificationManager> notificationManagerProvider) {
        return new AuthRepositoryImpl_Factory(prefsProvider, authApiProvider, authCodeMapperProvider, notificationManagerProvider);
    }

    /**
     * The four values pass straight through, and their order must match AuthRepositoryImpl's
     * constructor.
     */
    public static AuthRepositoryImpl newInstance(Prefs prefs, AuthApi authApi, AuthCodeMapper authCodeMapper, NotificationManager notificationManager) {
        return new AuthRepositoryImpl(prefs, authApi, authCodeMapper, notificationManager);
    }

    @Override
    public AuthRepositoryImpl get() {
        // Dependencies are resolved in constructor argument order, and each call builds a new
        // repository.
        return newInstance(this.prefsProvider.get(), this.authApiProvider.get(), this.authCodeMapperProvider.get(), this.notificationManagerProvider.get());
    }
}
