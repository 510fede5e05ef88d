/*
 * Declares what a contents screen reads and calls. Its list, progress and delete-sheet state come
 * out as LiveData, and click and back events go in by product id.
 */
package com.evtevex.stock.contents;

import androidx.lifecycle.LiveData;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

public interface ContentsViewModel {
    void onItemClicked(String productId);

    LiveData<List<ProductsViewData>> getListItems();

    LiveData<Boolean> getShowProgress();

    void onDeleteProductClicked(String productId);

    LiveData<OrderPositionModel> getOpenDeleteProductBottomSheet();

    void onBackPressed();
}
