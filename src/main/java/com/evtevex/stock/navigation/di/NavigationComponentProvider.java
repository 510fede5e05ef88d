/*
 * Lets an implementing class hand out a NavigationComponent to code that needs navigation.
 */
package com.evtevex.stock.navigation.di;

public interface NavigationComponentProvider {

    NavigationComponent provideNavigationComponent();
}
