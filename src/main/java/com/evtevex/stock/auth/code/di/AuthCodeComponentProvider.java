/*
 * Declares a method that creates an AuthCodeComponent from a supplied AuthCodeModule instance.
 */
package com.evtevex.stock.auth.code.di;

public interface AuthCodeComponentProvider {

    AuthCodeComponent provideAuthCodeComponent(AuthCodeModule module);
}
