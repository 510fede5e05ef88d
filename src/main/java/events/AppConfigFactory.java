/*
 * Factory that makes a new AppConfig from the Context its provider returns. get asks the provider
 * again on every call, so every call yields a separate AppConfig instance.
 */
package events;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

	private AppConfigFactory(Provider<Context> contextProvider){
		this.contextProvider = contextProvider;
	}

    public static AppConfigFactory create(Provider<Context> contextProvider){
        return new AppConfigFactory(contextProvider);
    }

    @Override
    public final Object get(){
        final Context provider = contextProvider.get();
        return new AppConfig(provider);
    }
}
