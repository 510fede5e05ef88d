package com.evtevex.stock.domain.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QrCodeValidatorImplTest {

    private val validator: QrCodeValidator = QrCodeValidatorImpl_Factory.newInstance()

    @Test
    fun receiptCodeWithTimeSumAndNumberPasses() {
        assertTrue(validator.isValidQrCode("t=20250115T1030&s=1234.50&fn=9289000100123456&i=12345&fp=987654321&n=1"))
        assertFalse(validator.isValidQrCode("t=20250115T1030&s=1234.50&fn=9289000100123456"))
        assertFalse(validator.isValidQrCode("https://example.com/?t=1&s=2&i=3"))
    }
}
