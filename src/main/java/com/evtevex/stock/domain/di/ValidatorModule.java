/*
 * Pairs the QrCodeValidator interface with QrCodeValidatorImpl through one method that takes the
 * Impl and returns the interface.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.validator.QrCodeValidator;
import com.evtevex.stock.domain.validator.QrCodeValidatorImpl;

public interface ValidatorModule {

    QrCodeValidator bindQrValidator(QrCodeValidatorImpl impl);

}
