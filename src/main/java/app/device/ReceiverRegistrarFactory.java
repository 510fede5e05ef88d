package app.device;

import android.content.Context;

import inject.Factory;
import inject.provider.ScopedProvider;

public final class ReceiverRegistrarFactory implements ScopedProvider<ReceiverRegistrar> {
    private final Factory<Context> contextProvider;

    public ReceiverRegistrarFactory(Factory<Context> factory) {
        this.contextProvider = factory;
    }

    public static ReceiverRegistrarFactory create(Factory<Context> factory) {
        return new ReceiverRegistrarFactory(factory);
    }

    public static ReceiverRegistrar newInstance(Context context) {
        return new ReceiverRegistrar(context);
    }

    /**
     * Each get() returns a new ReceiverRegistrar; instances share state only through
     * ReceiverRegistry's static set.
     */
    @Override
    public final ReceiverRegistrar get() {
        return newInstance(this.contextProvider.get());
    }
}
