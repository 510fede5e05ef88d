/*
 * Runtime-retained scope marker carried by ReasonComponent; bindings marked with it live once per
 * component instance.
 */
package com.evtevex.stock.reason.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ReasonScope {

}
