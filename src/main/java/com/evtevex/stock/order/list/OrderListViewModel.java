/*
 * Contract between the order list screen and its view model. Getters expose LiveData the screen
 * observes for messages, state, snackbars, dialogs, settings navigation and loaders, and the void
 * methods carry lifecycle, permission, dialog, refresh and per-order events back. LiveData<Unit>
 * streams carry no payload: an emitted value only tells the screen to act.
 */
package com.evtevex.stock.order.list;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.ui.models.SnackBarViewData;

public interface OrderListViewModel {

    // live data
    LiveData<String> getShowMessage();

    // screen state
    LiveData<OrderListScreenState> getScreenState();

    // snackbar data
    LiveData<SnackBarViewData> getShowSnackbar();

    // dialogs
    LiveData<Unit> getShowLocationPermissionDialog();

    LiveData<Unit> getShowLocationDisableDialog();

    LiveData<Unit> getShowPhoneStatePermissionDialog();

    // settings navigation
    LiveData<Unit> getOpenSettings();

    // show loaders
    LiveData<Boolean> getShowProgress();

    /**
     * Separate from getShowProgress, so the two loaders can be shown or hidden independently.
     */
    LiveData<Boolean> getShowSwipeRefreshProgress();

    LiveData<Unit> getShowDistanceDialog();

    LiveData<Unit> getShowMockDialog();

    LiveData<Unit> getShowMutePermissionDialog();

    // actions
    void onResume();

    void onBackPressed();

    /**
     * Receives the outcome of a phone state permission request; allow is true when it was granted.
     */
    void onPhoneStatePermissionChanged(boolean allow);

    void onPhoneStateDisabledDialogClicked();

    void onPhoneStatePermissionDialogClicked();

    void onRefreshClicked();

    void onSwipeRefreshClicked();

    void onLocationPermissionDialogClicked();

    void onLocationDisabledDialogClicked();

    void onLocationPermissionChanged(boolean locationPermission);

    /**
     * These three per-order actions take the order id and match the OrderListActions signatures
     * one for one.
     */
    void onNotAcceptedClicked(String orderId);

    void onAcceptedClicked(String orderId);

    void onCancelClicked(String orderId);

    void onShiftStartClicked();

    void onHiddenChanged();
}
