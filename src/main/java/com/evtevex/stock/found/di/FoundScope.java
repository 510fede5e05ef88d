/*
 * Scope annotation for the found subcomponent, retained at runtime.
 */
package com.evtevex.stock.found.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FoundScope {
}
