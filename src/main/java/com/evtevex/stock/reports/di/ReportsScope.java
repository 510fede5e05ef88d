package com.evtevex.stock.reports.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this scope annotation visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportsScope {

}
