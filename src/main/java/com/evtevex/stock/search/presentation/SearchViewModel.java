/*
 * Links the search screen to its logic. The view forwards typed text, entered barcodes, item taps,
 * weight and add-product actions, load-more requests and back presses to the on... methods. It
 * then observes the LiveData getters for progress, screen state, which bottom sheet to open and
 * toast messages.
 */
package com.evtevex.stock.search.presentation;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import kotlin.Unit;

import com.evtevex.stock.ToastType;
import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.found.model.FoundModel;

public interface SearchViewModel {

    void onTextChanged(String query);

    void onBarcodeEnteredClicked(String barcode);

    void onItemClicked(String productId);

    void onWeightEnteredClicked(OrderPositionModel position);

    void onManualBarcodeClicked();

    void onAddProductClicked(OrderPositionModel position);

    void onLoadMore();

    void onBackPressed();

    LiveData<Boolean> getShowProgress();

    LiveData<SearchScreenState> getScreenState();

    LiveData<FoundModel> getShowFoundBottomSheet();

    LiveData<OrderPositionModel> getShowWeightBottomSheet();

    LiveData<Unit> getShowManualBarcodeBottomSheet();

    LiveData<Pair<String, ToastType>> getShowMessage();
}
