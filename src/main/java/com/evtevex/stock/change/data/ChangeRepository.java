package com.evtevex.stock.change.data;

import com.evtevex.stock.features.order.model.DeleteReasonModel;

import ed.d_2;

import java.util.List;

import kotlinx.coroutines.flow.c_2;

/**
 * Exposes delete reasons as DeleteReasonModel rather than the API's DeleteReasonResponse.
 */
public interface ChangeRepository {

    Object getDeleteReasons(d_2<? super c_2<? extends List<DeleteReasonModel>>> continuation);

}
