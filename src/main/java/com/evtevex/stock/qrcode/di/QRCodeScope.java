/*
 * Runtime-retained scope annotation that ties bindings to one QRCodeComponent instance.
 */
package com.evtevex.stock.qrcode.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface QRCodeScope {
}
