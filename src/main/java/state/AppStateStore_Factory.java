package state;

import android.content.Context;

import dagger.internal.Factory;
import events.AnalyticsTracker;
import events.NotifySettings;
import javax.inject.Provider;

public final class AppStateStore_Factory implements Factory<AppStateStore> {
    private final Provider<Context> contextProvider;
    private final Provider<NotifySettings> settingsProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    private AppStateStore_Factory(Provider<Context> contextProvider, Provider<NotifySettings> settingsProvider,
                                  Provider<AnalyticsTracker> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppStateStore get() {
        return new AppStateStore(contextProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }

    public static AppStateStore_Factory create(Provider<Context> contextProvider, Provider<NotifySettings> settingsProvider,
                                               Provider<AnalyticsTracker> analyticsProvider) {
        return new AppStateStore_Factory(contextProvider, settingsProvider, analyticsProvider);
    }
}
