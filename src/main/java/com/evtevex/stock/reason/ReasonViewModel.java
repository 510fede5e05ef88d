/*
 * The view observes LiveData for its text, list and button state, plus a ReasonItemModel result
 * and a Unit signal. It reports taps on items by reason ID and taps on confirm.
 */
package com.evtevex.stock.reason;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.reason.model.ReasonItemModel;
import com.evtevex.stock.reason.model.ReasonViewData;

import java.util.List;

public interface ReasonViewModel {

    LiveData<String> getTitle();

    LiveData<List<ReasonViewData>> getListItem();

    LiveData<Boolean> getButtonState();

    LiveData<ReasonItemModel> getExitWithResult();

    LiveData<Unit> getDismissBottomSheet();

    void onConfirmClicked();

    void onItemClicked(String reasonId);
}
