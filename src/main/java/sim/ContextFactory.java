package sim;

import android.content.Context;

import ad.a_2;
import inject.provider.c_2;

public final class ContextFactory implements c_2<SimCardReader> {
    private final a_2<Context> contextProvider;

    public ContextFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SimCardReader get() {
        // Each call builds a new SimCardReader from the provider's current Context; nothing is
        // reused.
        return newInstance(this.contextProvider.get());
    }

    public static ContextFactory create(a_2<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    /**
     * Lets a SimCardReader be built from a Context directly, without a provider.
     */
    public static SimCardReader newInstance(Context context) {
        return new SimCardReader(context);
    }
}
