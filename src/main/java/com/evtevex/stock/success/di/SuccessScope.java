package com.evtevex.stock.success.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation readable through reflection after compilation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SuccessScope {}
