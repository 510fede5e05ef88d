/*
 * Dagger factory for PaymentsDetailsMapper: create hands out one shared factory, while get and
 * newInstance build a new mapper on every call.
 */
package com.evtevex.stock.payments.details.data;

import dagger.internal.Factory;

public final class PaymentsDetailsMapper_Factory implements Factory<PaymentsDetailsMapper> {

    /**
     * Holder idiom: the JVM creates INSTANCE only on first access to this nested class, and
     * class-initialization rules make that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final PaymentsDetailsMapper_Factory INSTANCE = new PaymentsDetailsMapper_Factory();
    }

    public static PaymentsDetailsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentsDetailsMapper newInstance() {
        return new PaymentsDetailsMapper();
    }

    @Override
    public PaymentsDetailsMapper get() {
        return newInstance();
    }
}
