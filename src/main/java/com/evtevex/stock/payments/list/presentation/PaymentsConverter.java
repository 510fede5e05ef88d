package com.evtevex.stock.payments.list.presentation;

import com.evtevex.stock.payments.list.domain.model.PaymentsModel;
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData;

import java.util.List;

public interface PaymentsConverter {

    List<PaymentsViewData> convert(List<PaymentsModel> paymentsModels);

}
