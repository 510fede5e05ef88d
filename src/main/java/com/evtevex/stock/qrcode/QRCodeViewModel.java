/*
 * Exposes the QR code screen's initial view data as one observable LiveData stream.
 */
package com.evtevex.stock.qrcode;

import androidx.lifecycle.LiveData;

import com.evtevex.stock.qrcode.model.QRCodeViewData;

public interface QRCodeViewModel {

    LiveData<QRCodeViewData> getInitView();
}
