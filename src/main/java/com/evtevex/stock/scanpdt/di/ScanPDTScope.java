package com.evtevex.stock.scanpdt.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation visible to reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScanPDTScope {
}
