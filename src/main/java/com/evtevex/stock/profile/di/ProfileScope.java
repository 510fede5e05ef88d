/*
 * Runtime-retained javax.inject scope annotation; ProfileComponent carries it.
 */
package com.evtevex.stock.profile.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope {
}
