package com.evtevex.stock.domain.validator

/**
 * валидация QR ключа на темы соответствия какому - то формату
 */
internal class QrCodeValidatorImpl : QrCodeValidator {

    // ключи для валидации
    private val prefixesToValidate = listOf("i=", "s=", "t=")

    override fun isValidQrCode(qrCode: String): Boolean =
        prefixesToValidate.all { prefix -> qrCode.split("&").any { it.startsWith(prefix) } }
}
