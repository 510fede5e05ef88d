package com.evtevex.stock.schedule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the annotation stays readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleListScope {
}
