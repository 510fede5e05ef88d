package com.evtevex.stock.change.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime, so the annotation on ChangeComponent stays visible through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ChangeScope {
}
