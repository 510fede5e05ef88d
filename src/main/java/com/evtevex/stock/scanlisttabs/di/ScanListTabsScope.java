package com.evtevex.stock.scanlisttabs.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps this annotation readable through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanListTabsScope { }
