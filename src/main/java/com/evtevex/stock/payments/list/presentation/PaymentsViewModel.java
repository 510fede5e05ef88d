package com.evtevex.stock.payments.list.presentation;

import androidx.lifecycle.LiveData;

import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData;

public interface PaymentsViewModel {

    LiveData<PaymentsScreenState> getScreenState();

    LiveData<String> getShowMessage();

    void onUpdateClicked();

    void onItemClicked(PaymentsViewData.Data data);

    void onLoadMore();

    void onBackPressed();

}
