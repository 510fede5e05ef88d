/*
 * Builds the ConfigurableAnalytics the app uses, pairing the Firebase-backed analytic with
 * GeneralEventsConfiguration.
 */
package com.evtevex.stock.analytic

import android.app.Application

internal class FirebaseAnalyticInitializer : AnalyticInitializer {
    override fun init(application: Application): ConfigurableAnalytics {
        return ConfigurableAnalytics(
            analytic = FirebaseAnalytic(application),
            configuration = AnalyticConfiguration.GeneralEventsConfiguration()
        )
    }
}
