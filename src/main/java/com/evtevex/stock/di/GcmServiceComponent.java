/*
 * Subcomponent in GcmServiceScope, built with GcmServiceModule, that exposes analytics,
 * cancelled-order and courier-status controllers, notification playback, an app config source and
 * a deep-link handler.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.DeepLinkHandler;
import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.config.AppConfigDataSource;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.sound.NotificationPlaybackManager;

import dagger.Subcomponent;

@GcmServiceScope
@Subcomponent(modules = GcmServiceModule.class)
public interface GcmServiceComponent {

    Analytics analytics();

    CancelledOrderController cancelledOrderController();

    NotificationPlaybackManager notificationPlaybackManager();

    /**
     * The declared type is AppConfigDataSource, though the accessor is named remoteConfig.
     */
    AppConfigDataSource remoteConfig();

    CourierStatusController courierStatusController();

    DeepLinkHandler deepLinkHandler();
}
