/*
 * Loads one payment's details by id as a Flow of PaymentsDetailsModel through a Kotlin suspending
 * call.
 */
package com.evtevex.stock.payments.details.domain;

import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PaymentsDetailsUseCase {

    Object execute(String paymentId, Continuation<? super Flow<PaymentsDetailsModel>> continuation);

}
