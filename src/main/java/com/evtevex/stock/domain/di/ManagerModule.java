/*
 * Maps CallDurationManagerImpl to the CallDurationManager type through a single abstract method
 * that has no body.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.manager.CallDurationManager;
import com.evtevex.stock.domain.manager.CallDurationManagerImpl;

public abstract class ManagerModule {
  public abstract CallDurationManager bindCallDurationManager(CallDurationManagerImpl manager);
}
