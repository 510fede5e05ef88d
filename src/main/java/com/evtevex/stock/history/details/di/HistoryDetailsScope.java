/*
 * Dagger scope annotation kept at runtime that marks HistoryDetailsComponent's scoped bindings.
 */
package com.evtevex.stock.history.details.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HistoryDetailsScope {}
