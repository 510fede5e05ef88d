package com.evtevex.stock.search.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the annotation stays readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchScope {
}
