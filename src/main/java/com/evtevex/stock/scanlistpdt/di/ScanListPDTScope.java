/*
 * Defines a runtime-retained Dagger scope that ties bindings to one ScanListPDT component
 * instance.
 */
package com.evtevex.stock.scanlistpdt.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanListPDTScope {
}
