/*
 * Runtime-retained javax.inject scope annotation that marks ChangeComponent's lifetime.
 */
package com.evtevex.stock.change.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChangeScope {
}
