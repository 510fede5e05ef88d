/*
 * Turns a QR code URL string into the view data shown for it.
 */
package com.evtevex.stock.qrcode;

import com.evtevex.stock.qrcode.model.QRCodeViewData;

public interface QRCodeConverter {

    QRCodeViewData convert(String qrCodeUrl);
}
