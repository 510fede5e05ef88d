/*
 * Contract between the scan-list screen and its state holder. LiveData getters expose courier
 * status, typed toast messages, balloon text, a number to dial, a product-amount dialog request,
 * whole-screen view data and a settings event, while the void methods report page changes and user
 * actions.
 */
package com.evtevex.stock.scanlist;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import kotlin.Unit;

import com.evtevex.stock.ToastType;
import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.scanlist.model.ScanListScreenViewData;

public interface ScanListViewModel {
    void onPageSelected(int position);

    LiveData<Integer> getCourierStatus();

    LiveData<Pair<String, ToastType>> getShowMessage();

    LiveData<String> getShowBalloon();

    LiveData<String> getOpenDialScreen();

    LiveData<OrderPositionModel> getShowProductAmountDialog();

    LiveData<ScanListScreenViewData> getScanListScreenState();

    LiveData<Unit> getOpenSettings();

    void onCallClientClicked();

    void onBackPressed();

    void onCameraPermissionPositiveClicked();

    void onCollectedBtnClicked();
}
