/*
 * Runtime-retained javax.inject scope annotation. Bindings marked with it live as long as one
 * ScanProductComponent instance.
 */
package com.evtevex.stock.scanproduct.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanProductScope {
}
