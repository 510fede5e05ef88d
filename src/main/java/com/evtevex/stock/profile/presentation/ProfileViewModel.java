/*
 * The view reads state only through observable LiveData streams and reports its events through
 * void callbacks, so results come back as stream updates rather than return values.
 */
package com.evtevex.stock.profile.presentation;

import androidx.lifecycle.LiveData;

/**
 * Логика представления и обработка поведения пользователя на экране профиля.
 */
public interface ProfileViewModel {

    LiveData<Boolean> getShowProgress();

    LiveData<String> getShowMessage();

    LiveData<ProfileScreenState> getState();

    LiveData<String> getOpenInstructionsUrl();

    void onPromptsPressed(boolean checked);

    void onInstructionsClicked();

    void onSettingsClicked();

    void onRetryPressed();

    void onBackPressed();

    void onExitPressed();

    void onHiddenChanged();
}
