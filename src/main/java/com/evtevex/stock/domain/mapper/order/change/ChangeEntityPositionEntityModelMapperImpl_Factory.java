/*
 * Dagger factory for ChangeEntityPositionEntityModelMapperImpl, a mapper with no constructor
 * arguments. create() always hands back the same factory, while get() builds a new mapper on every
 * call.
 */
package com.evtevex.stock.domain.mapper.order.change;

import dagger.internal.Factory;

public final class ChangeEntityPositionEntityModelMapperImpl_Factory implements Factory<ChangeEntityPositionEntityModelMapperImpl> {

    /**
     * The JVM initializes this nested class on first access, so the single factory is created
     * lazily.
     */
    private static final class InstanceHolder {
        private static final ChangeEntityPositionEntityModelMapperImpl_Factory INSTANCE = new ChangeEntityPositionEntityModelMapperImpl_Factory();
    }

    public static ChangeEntityPositionEntityModelMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangeEntityPositionEntityModelMapperImpl newInstance() {
        return new ChangeEntityPositionEntityModelMapperImpl();
    }

    @Override
    public ChangeEntityPositionEntityModelMapperImpl get() {
        return newInstance();
    }
}
