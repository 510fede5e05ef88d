/*
 * Phone auth screen contract: exposes screen state and text color as LiveData, and accepts back,
 * text and mask events.
 */
package com.evtevex.stock.auth.phone;

import androidx.lifecycle.LiveData;

public interface AuthPhoneViewModel {

    LiveData<AuthPhoneScreenState> getScreenState();

    LiveData<Integer> getTextColor();

    void onBackPressed();

    void onTextChanged();

    void onPhoneMaskFilled(String phone);
}
