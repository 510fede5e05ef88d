package com.evtevex.stock.di;

import com.evtevex.stock.AppLauncher;
import com.evtevex.stock.AppUpdateController;
import com.evtevex.stock.AppUpdateService;
import com.evtevex.stock.navigator.CancelledOrderNavigator;
import com.evtevex.stock.system.SystemMessageNotifier;

import navigation.NavigationHolder;

/**
 * Activity-level objects obtained from one component: navigation, cancelled-order navigation,
 * launching, update handling and system messages.
 */
@AppActivityScope
public interface AppActivityComponent {

    NavigationHolder navigationHolder();

    CancelledOrderNavigator cancelledOrderNavigator();

    AppLauncher appLauncher();

    AppUpdateController appUpdateController();

    AppUpdateService appUpdateService();

    SystemMessageNotifier systemMessageNotifier();

}
