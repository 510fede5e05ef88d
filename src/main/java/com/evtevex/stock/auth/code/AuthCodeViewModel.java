/*
 * Declares the auth-code screen contract: callbacks for mask fill, text change, message parsing,
 * resend and back, plus LiveData streams the view observes for phone, text color, timer, screen
 * state and parsed message.
 */
package com.evtevex.stock.auth.code;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.evtevex.stock.auth.code.model.TimerViewData;

public interface AuthCodeViewModel {

    void onCodeMaskFilled(@NonNull String mask);

    void onTextChanged();

    void parseMessage(String message);

    LiveData<String> getCurrentPhone();

    LiveData<Integer> getTextColor();

    LiveData<TimerViewData> getCurrentTimer();

    LiveData<AuthCodeScreenState> getScreenState();

    LiveData<String> getParsedMessage();

    void onResendClicked();

    void onBackPressed();
}
