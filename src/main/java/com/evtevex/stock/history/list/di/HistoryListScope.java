/*
 * Runtime-retained javax.inject scope that HistoryListComponent carries, so bindings with this
 * scope live as long as that component.
 */
package com.evtevex.stock.history.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HistoryListScope {}
