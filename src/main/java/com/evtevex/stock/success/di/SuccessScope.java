/*
 * Dagger scope annotation, retained at runtime, that marks SuccessComponent bindings.
 */
package com.evtevex.stock.success.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SuccessScope {}
