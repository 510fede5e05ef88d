/*
 * Declares one step that turns the Application into a ConfigurableAnalytics.
 */
package com.evtevex.stock.analytic;

import android.app.Application;

public interface AnalyticInitializer {

    ConfigurableAnalytics init(Application application);
}
