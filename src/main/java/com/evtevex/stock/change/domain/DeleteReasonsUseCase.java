/*
 * Suspend function seen from Java: the Object returned is either the Flow of delete-reason lists
 * or the suspension marker.
 */
package com.evtevex.stock.change.domain;

import com.evtevex.stock.features.order.model.DeleteReasonModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DeleteReasonsUseCase {

    Object getDeleteReasons(Continuation<? super Flow<? extends List<DeleteReasonModel>>> continuation);
}
