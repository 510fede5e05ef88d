package com.evtevex.stock.auth.phone.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation visible to reflection as well as to annotation
 * processors.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthPhoneScope {}
