package com.evtevex.stock.product;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.change.model.ChangeProductModel;
import com.evtevex.stock.features.reason.model.ReasonItemModel;
import com.evtevex.stock.features.reason.model.ReasonModel;
import com.evtevex.stock.features.reason.model.ReasonType;
import com.evtevex.stock.product.model.ProductChangeViewData;
import com.evtevex.stock.product.model.ProductViewData;

public interface ProductViewModel {

    LiveData<Boolean> getInitViews();

    LiveData<ProductViewData> getScreenState();

    LiveData<ChangeProductModel> getShowChangeBottomSheet();

    LiveData<Unit> getShowCollectProductDialog();

    LiveData<Unit> getShowDeleteProductDialog();

    LiveData<ReasonModel> getShowReasonBottomSheet();

    LiveData<ProductChangeViewData> getScreenChangeState();

    LiveData<Unit> getCloseBottomSheet();

    void onWeightChanged(String weight);

    void onProductEditClicked();

    void onProductRemoveClicked();

    void onProductAddClicked();

    void onProductSaveClicked();

    void onProductCollectClicked();

    void onPositiveCollectProductClicked();

    void onPositiveDeleteProductClicked();

    void onReasonWithIdConfirmClicked(ReasonItemModel reason, ReasonType reasonType);

    void onReasonConfirmClicked();

}
