/*
 * Returns a shared factory from ProviderFactoryHolder and creates a new ProviderImpl on every
 * supply() call.
 */
package app.providers;

import supplier.InstanceSupplier;

/**
 * Supplies new {@link ProviderImpl} instances.
 */
final public class ProviderFactory implements InstanceSupplier {
    public static ProviderFactory getInstance() {
        return ProviderFactoryHolder.instance();
    }

    @Override
    public final Object supply() {
        return new ProviderImpl();
    }
}
