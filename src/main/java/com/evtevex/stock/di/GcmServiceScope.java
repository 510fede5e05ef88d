package com.evtevex.stock.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this scope marker visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GcmServiceScope {
}
