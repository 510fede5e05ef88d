package com.evtevex.stock.history.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this scope annotation readable by reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HistoryListScope {}
