/*
 * Dagger factory for AuthCodeMapper, which needs no dependencies. The factory itself is one shared
 * instance, while each get() builds a new mapper.
 */
package com.evtevex.stock.domain.mapper.auth;

import dagger.internal.Factory;

public final class AuthCodeMapper_Factory implements Factory<AuthCodeMapper> {

    /**
     * Nested holder class, so the shared factory is created only on the first create() call.
     */
    private static final class InstanceHolder {
        private static final AuthCodeMapper_Factory INSTANCE = new AuthCodeMapper_Factory();
    }

    public static AuthCodeMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthCodeMapper newInstance() {
        return new AuthCodeMapper();
    }

    @Override
    public AuthCodeMapper get() {
        return newInstance();
    }
}
