/*
 * Declares one method that hands out a ProfileComponent from its implementer.
 */
package com.evtevex.stock.profile.di;

public interface ProfileComponentProvider {
    ProfileComponent provideProfileComponent();
}
