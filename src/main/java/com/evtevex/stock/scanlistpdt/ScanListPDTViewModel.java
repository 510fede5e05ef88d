/*
 * Contract for the PDT scan-list screen. LiveData getters expose courier status, typed toasts, a
 * dial target, an amount-dialog request and balloon text. Callbacks report user actions, balloon
 * taps and dismissals by order id, and resume and pause.
 */
package com.evtevex.stock.scanlistpdt;

import androidx.lifecycle.LiveData;

import kotlin.Pair;

import com.evtevex.stock.ToastType;
import com.evtevex.stock.features.order.model.OrderPositionModel;

public interface ScanListPDTViewModel {
    void onPageSelected(int position);

    LiveData<Integer> getCourierStatus();

    LiveData<Pair<String, ToastType>> getShowMessage();

    LiveData<String> getOpenDialScreen();

    LiveData<OrderPositionModel> getShowProductAmountDialog();

    void onCallClientClicked();

    void onBackPressed();

    void onCollectedBtnClicked();

    LiveData<String> getShowBalloon();

    void onBalloonDismissClicked(String orderId);

    void onBalloonClicked(String orderId);

    void onResume();

    void onPause();
}
