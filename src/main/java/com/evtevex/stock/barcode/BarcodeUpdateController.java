/*
 * Exposes barcode strings as a Kotlin Flow; setValue pushes a string and returns a boolean.
 */
package com.evtevex.stock.barcode;

import kotlinx.coroutines.flow.Flow;

/**
 * Контроллер получения значений штрих-кода.
 * */
public interface BarcodeUpdateController {

    Flow<String> getState();

    boolean setValue(String v);
}
