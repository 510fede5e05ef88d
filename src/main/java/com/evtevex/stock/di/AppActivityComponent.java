/*
 * Subgraph annotated with AppActivityScope and assembled from AppActivityModule; its accessors
 * expose the navigation holder, cancelled-order navigator, launcher, update controller and
 * service, and message notifier.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.AppLauncher;
import com.evtevex.stock.AppUpdateController;
import com.evtevex.stock.AppUpdateService;
import com.evtevex.stock.navigator.CancelledOrderNavigator;
import com.evtevex.stock.system.SystemMessageNotifier;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Subcomponent;

@AppActivityScope
@Subcomponent(modules = AppActivityModule.class)
public interface AppActivityComponent {

    NavigatorHolder navigationHolder();

    CancelledOrderNavigator cancelledOrderNavigator();

    AppLauncher appLauncher();

    AppUpdateController appUpdateController();

    AppUpdateService appUpdateService();

    SystemMessageNotifier systemMessageNotifier();

}
