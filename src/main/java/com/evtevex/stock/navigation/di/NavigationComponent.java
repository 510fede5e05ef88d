/*
 * Dagger subcomponent exposing the Cicerone Router and NavigatorHolder; bindings scoped with
 * NavigationScope are shared per instance of it.
 */
package com.evtevex.stock.navigation.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.Subcomponent;

@NavigationScope
@Subcomponent
public interface NavigationComponent {

    Router router();
    NavigatorHolder navigationHolder();
}
