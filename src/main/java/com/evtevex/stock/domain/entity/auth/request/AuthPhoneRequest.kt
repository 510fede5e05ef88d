/*
 * Carries one phone string; @Keep stops shrinking from renaming it.
 */
package com.evtevex.stock.domain.entity.auth.request

import androidx.annotation.Keep

@Keep
class AuthPhoneRequest(
    val phone: String
)
