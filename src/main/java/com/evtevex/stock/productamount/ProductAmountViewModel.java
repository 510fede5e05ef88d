package com.evtevex.stock.productamount;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.productamount.model.ProductAmountViewData;

public interface ProductAmountViewModel {
    LiveData<ProductAmountViewData> getState();

    LiveData<String> getShowMessage();

    LiveData<Unit> getCloseBtn();

    LiveData<Boolean> getBtnEnabled();

    void onAfterTextChanged(String value);

    void onSaveButtonClicked(String amount);
}
