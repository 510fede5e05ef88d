/*
 * Builds ReceiverRegistrar for a ScopedProvider: get takes a Context from the injected provider
 * and passes it to newInstance, so each get call returns a new registrar bound to that Context.
 */
package app.device;

import android.content.Context;

import javax.inject.Provider;
import inject.provider.ScopedProvider;

public final class ReceiverRegistrarFactory implements ScopedProvider<ReceiverRegistrar> {
    private final Provider<Context> contextProvider;

    public ReceiverRegistrarFactory(Provider<Context> factory) {
        this.contextProvider = factory;
    }

    public static ReceiverRegistrarFactory create(Provider<Context> factory) {
        return new ReceiverRegistrarFactory(factory);
    }

    public static ReceiverRegistrar newInstance(Context context) {
        return new ReceiverRegistrar(context);
    }

    @Override
    public final ReceiverRegistrar get() {
        return newInstance(this.contextProvider.get());
    }
}
