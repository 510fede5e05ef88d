/*
 * Declares a runtime-retained javax.inject scope annotation that bindings and components can
 * share.
 */
package com.evtevex.stock.scanlisttabs.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanListTabsScope { }
