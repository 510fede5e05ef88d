package com.evtevex.stock.change.data;

import com.evtevex.stock.change.data.model.DeleteReasonResponse;

import ed.d_2;

import java.util.List;

import ue.f_2;

/**
 * The delete-reason list is requested with no parameters.
 */
public interface ChangeApi {

    @f_2("v1/order-position/delete-reasons")
    Object getDeleteReasons(d_2<? super List<DeleteReasonResponse>> continuation);

}
