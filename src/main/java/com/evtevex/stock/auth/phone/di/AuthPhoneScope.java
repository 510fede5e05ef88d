/*
 * Runtime-retained scope annotation; bindings marked with it live as long as one
 * AuthPhoneComponent.
 */
package com.evtevex.stock.auth.phone.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthPhoneScope {}
