package com.evtevex.stock.scanlist;

import androidx.lifecycle.LiveData;

import bd.j_2;
import bd.r;

import com.evtevex.stock.ToastType;
import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.scanlist.model.ScanListScreenViewData;

/**
 * The view reads screen state and one-off events from these LiveData streams and reports user
 * actions through the on* methods.
 */
public interface ScanListViewModel {
    void onPageSelected(int position);

    LiveData<Integer> getCourierStatus();

    LiveData<j_2<String, ToastType>> getShowMessage();

    LiveData<String> getShowBalloon();

    LiveData<String> getOpenDialScreen();

    LiveData<OrderPositionModel> getShowProductAmountDialog();

    LiveData<ScanListScreenViewData> getScanListScreenState();

    LiveData<r> getOpenSettings();

    void onCallClientClicked();

    void onBackPressed();

    void onCameraPermissionPositiveClicked();

    void onCollectedBtnClicked();
}
