package com.evtevex.stock.payments.details.presentation;

import androidx.lifecycle.LiveData;

public interface PaymentsDetailsViewModel {

    LiveData<PaymentsDetailsScreenState> getScreenState();

    LiveData<String> getToolbarTitle();

    LiveData<String> getShowMessage();

    void onBackPressed();

    void onUpdateClicked();
}
