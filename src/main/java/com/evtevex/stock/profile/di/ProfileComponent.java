package com.evtevex.stock.profile.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Exposes only the ViewModel factory; all other profile bindings stay inside.
 */
@ProfileScope
public interface ProfileComponent {

    ViewModelProvider.Factory viewModelFactory();
}
