/*
 * Defines the contract between a scan screen and its state holder. LiveData getters expose screen
 * state, messages, progress and dialog or sheet triggers, where Unit signals an event with no
 * payload. The on* methods carry user actions and lifecycle calls back the other way.
 */
package com.evtevex.stock.scanpdt;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.found.model.FoundModel;
import com.evtevex.stock.scanpdt.model.ScanPDTViewData;

public interface ScanPDTViewModel {

    LiveData<ScanPDTViewData> getScreenState();

    LiveData<String> getShowMessage();

    LiveData<Boolean> getShowProgress();

    LiveData<Unit> getShowSuccessDialog();

    LiveData<Unit> getShowAmountBottomSheet();

    LiveData<FoundModel> getShowFoundBottomSheet();

    void onAddProductClicked(OrderPositionModel positionModel);

    void onResume();

    void onPause();

    void onBackPressed();

    void onDialogBackClicked();

    /**
     * Receives the amount as the entered text; any parsing or validation belongs to the
     * implementation.
     */
    void onAmountEnteredClicked(String amount);

    void onNotScannedClicked();
}
