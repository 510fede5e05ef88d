package com.evtevex.stock.found.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FoundScope {
}
