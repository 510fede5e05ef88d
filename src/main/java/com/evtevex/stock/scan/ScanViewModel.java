package com.evtevex.stock.scan;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.scan.ScanViewData;
import com.evtevex.stock.found.model.FoundModel;

/**
 * Outputs are LiveData streams, and the on* methods are the screen's input events.
 */
public interface ScanViewModel {

    /**
     * состояние экрана
     */
    LiveData<ScanViewData> getScreenState();

    /**
     * ошибка на экране
     */
    LiveData<String> getShowMessage();

    /**
     * This is the system back action, separate from onDialogBackClicked.
     */
    void onBackPressed();

    /**
     * событие нажатия на "Товар не отсканирован"
     */
    void onNotScannedClicked();

    /**
     * событие нажатия на позицию
     */
    void onAddProductClicked(OrderPositionModel orderPositionModel);

    /**
     * событие нажатия на кнопку "назад"
     */
    void onDialogBackClicked();

    /**
     * событие нажатия «продолжить» в диалоге отсутствия доступа к камере
     */
    void onCameraPermissionPositiveClicked();

    /**
     * Событие нажатие кнопки "продолжить" после ввода ШК
     */
    void onBarcodeEnteredClicked(String text);

    /**
     * Событие нажатие кнопки "продолжить" после ввода веса
     */
    void onAmountEnteredClicked(String quantity);

    LiveData<Boolean> getShowProgress();

    LiveData<Unit> getShowSuccessDialog();

    /**
     * Unlike the other sheet streams, this one carries a FoundModel payload.
     */
    LiveData<FoundModel> getShowFoundBottomSheet();

    LiveData<Unit> getShowAmountBottomSheet();

    LiveData<Unit> getShowManualBarcodeBottomSheet();

    LiveData<Unit> getOpenSettings();
}
