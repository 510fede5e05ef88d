/*
 * Declares a method that takes an AppLocationServiceImpl and yields the AppLocationService type.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.AppLocationServiceImpl;
import com.evtevex.stock.domain.service.AppLocationService;

public interface AppLocationUpdateModule {

    AppLocationService provideAppLocationService(AppLocationServiceImpl locationServiceImpl);
}
