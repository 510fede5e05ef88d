/*
 * Dagger module whose single @Binds method makes AnalyticsImpl the object injected wherever
 * Analytics is requested.
 */
package com.evtevex.stock.analytic.di;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.analytic.AnalyticsImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface AnalyticModule {

    @Binds
    Analytics provideAnalytics(AnalyticsImpl analytics);
}
