package com.evtevex.stock.auth.phone.di;

import androidx.lifecycle.ViewModelProvider;

@AuthPhoneScope
public interface AuthPhoneComponent {

    /**
     * Factory that the screen hands to ViewModelProvider to build its view models.
     */
    ViewModelProvider.Factory viewModelFactory();
}
