/*
 * Dagger factory that builds a SimCardReader from a Context taken from an injected provider; get
 * and the static newInstance share the same construction path.
 */
package sim;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<SimCardReader> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SimCardReader get() {
        // The provider is asked for a Context on every call, so each get returns a new reader
        // rather than a shared one.
        return newInstance(this.contextProvider.get());
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static SimCardReader newInstance(Context context) {
        return new SimCardReader(context);
    }
}
