package com.evtevex.stock.profile.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation visible to reflection, not only at compile time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope {
}
