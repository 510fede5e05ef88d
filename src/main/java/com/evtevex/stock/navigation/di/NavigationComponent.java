package com.evtevex.stock.navigation.di;

import e6.j_2;
import e6.p_2;

/**
 * Exposes the router and navigation holder to code that holds this component.
 */
@NavigationScope
public interface NavigationComponent {

    p_2 router();
    j_2 navigationHolder();
}
