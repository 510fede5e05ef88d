/*
 * Suspending source of delete reasons as models; the call resumes with a Flow that emits lists of
 * DeleteReasonModel.
 */
package com.evtevex.stock.change.data;

import com.evtevex.stock.features.order.model.DeleteReasonModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChangeRepository {

    Object getDeleteReasons(Continuation<? super Flow<? extends List<DeleteReasonModel>>> continuation);

}
