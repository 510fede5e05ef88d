/*
 * Found screen view model contract: it exposes the list items and two exit signals (plain and with
 * a chosen position) as LiveData. It receives item clicks and button presses from the view.
 */
package com.evtevex.stock.found;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

public interface FoundViewModel {

    LiveData<List<ProductsViewData>> getListItems();

    LiveData<Unit> getExit();

    LiveData<OrderPositionModel> getExitWithResult();

    void onItemClicked(String code);

    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
