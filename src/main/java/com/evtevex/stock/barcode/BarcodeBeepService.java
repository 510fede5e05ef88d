/*
 * Barcode beep service exposing one argument-free start method.
 */
package com.evtevex.stock.barcode;

public interface BarcodeBeepService {

    void start();
}
