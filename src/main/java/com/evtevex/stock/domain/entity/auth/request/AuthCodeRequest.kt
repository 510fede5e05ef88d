/*
 * Carries a code together with a fingerprint and an instance id.
 */
package com.evtevex.stock.domain.entity.auth.request

import androidx.annotation.Keep

@Keep
class AuthCodeRequest(
    val code: String,
    val fingerprint: String,
    val instanceId: String
)
