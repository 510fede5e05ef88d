/*
 * Contract for a single yes-or-no validity check on a code string.
 */
package com.evtevex.stock.domain.validator;

public interface QrCodeValidator {

    boolean isValidQrCode(String code);
}
