/*
 * Dagger scope annotation, kept at runtime, that marks TestConfigComponent bindings.
 */
package com.evtevex.stock.testconfig.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TestConfigScope {}
