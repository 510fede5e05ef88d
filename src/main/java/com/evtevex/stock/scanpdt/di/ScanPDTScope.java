/*
 * Scope annotation for bindings shared within one ScanPDTComponent instance.
 */
package com.evtevex.stock.scanpdt.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanPDTScope {
}
