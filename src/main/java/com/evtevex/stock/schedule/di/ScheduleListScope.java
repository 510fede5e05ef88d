/*
 * Dagger scope marker, retained at runtime, that ties bindings annotated with it to one
 * ScheduleListComponent's lifetime.
 */
package com.evtevex.stock.schedule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleListScope {
}
