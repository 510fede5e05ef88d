/*
 * Supplies QrCodeValidatorImpl, which needs no dependencies: create returns one shared factory,
 * while get and newInstance build a fresh validator on each call.
 */
package com.evtevex.stock.domain.validator;

import dagger.internal.Factory;

public final class QrCodeValidatorImpl_Factory implements Factory<QrCodeValidatorImpl> {

    public static QrCodeValidatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QrCodeValidatorImpl newInstance() {
        return new QrCodeValidatorImpl();
    }

    @Override
    public QrCodeValidatorImpl get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder once, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final QrCodeValidatorImpl_Factory INSTANCE = new QrCodeValidatorImpl_Factory();
    }
}
