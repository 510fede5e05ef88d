/*
 * Lets callers obtain an AuthPhoneComponent without knowing who creates it.
 */
package com.evtevex.stock.auth.phone.di;

public interface AuthPhoneComponentProvider {

    AuthPhoneComponent provideAuthPhoneComponent();
}
