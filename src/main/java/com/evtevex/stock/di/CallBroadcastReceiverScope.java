/*
 * Scope annotation for CallBroadcastReceiverComponent, kept at runtime so reflection can read it.
 */
package com.evtevex.stock.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CallBroadcastReceiverScope {
}
