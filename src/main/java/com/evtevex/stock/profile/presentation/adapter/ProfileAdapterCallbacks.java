/*
 * Three item events whose signatures match the same three methods of ProfileViewModel.
 */
package com.evtevex.stock.profile.presentation.adapter;

public interface ProfileAdapterCallbacks {

    void onPromptsPressed(boolean checked);

    void onInstructionsClicked();

    void onSettingsClicked();
}
