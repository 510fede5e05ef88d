/*
 * Builds the Amplitude sink and pairs it with a configuration that lets only General-contour
 * events through.
 */
package com.evtevex.stock.analytic

import android.app.Application

class AmplitudeAnalyticInitializer(
    private val apiKey: String
) : AnalyticInitializer {

    override fun init(application: Application): ConfigurableAnalytics {
        return ConfigurableAnalytics(
            analytic = AmplitudeAnalytic(application, apiKey),
            configuration = AnalyticConfiguration.GeneralEventsConfiguration()
        )
    }
}
