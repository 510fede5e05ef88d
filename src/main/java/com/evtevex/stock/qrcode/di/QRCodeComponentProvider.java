/*
 * Creates a QRCodeComponent from a QRCodeModule instance that the caller supplies.
 */
package com.evtevex.stock.qrcode.di;

public interface QRCodeComponentProvider {

    QRCodeComponent provideQRCodeComponent(QRCodeModule qrCodeModule);
}
