/*
 * Repository contract whose suspend getReport takes an id and yields a Flow of
 * PaymentsDetailsModel.
 */
package com.evtevex.stock.payments.details.data;

import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PaymentsDetailsRepository {

    Object getReport(String id, Continuation<? super Flow<PaymentsDetailsModel>> continuation);
}
