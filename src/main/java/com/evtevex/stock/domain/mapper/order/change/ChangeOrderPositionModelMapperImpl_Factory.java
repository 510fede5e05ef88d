/*
 * Dagger factory for ChangeOrderPositionModelMapperImpl, which takes no dependencies. One factory
 * instance is shared through the holder class, and each get() call constructs a new mapper.
 */
package com.evtevex.stock.domain.mapper.order.change;

import dagger.internal.Factory;

public final class ChangeOrderPositionModelMapperImpl_Factory implements Factory<ChangeOrderPositionModelMapperImpl> {

    private static final class InstanceHolder {
        private static final ChangeOrderPositionModelMapperImpl_Factory INSTANCE = new ChangeOrderPositionModelMapperImpl_Factory();
    }

    public static ChangeOrderPositionModelMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static construction path that get() delegates to, usable without a factory.
     */
    public static ChangeOrderPositionModelMapperImpl newInstance() {
        return new ChangeOrderPositionModelMapperImpl();
    }

    @Override
    public ChangeOrderPositionModelMapperImpl get() {
        return newInstance();
    }
}
