package com.evtevex.stock.products;

import androidx.lifecycle.LiveData;

import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

/**
 * Exposes two observable LiveData streams: the product rows to display, and whether the progress
 * indicator should show.
 */
public interface ProductsViewModel {

    LiveData<List<ProductsViewData>> getListItems();

    LiveData<Boolean> getShowProgress();
}
