package com.evtevex.stock.payments.details.presentation;

import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel;
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData;

import java.util.List;

public interface PaymentsDetailsConverter {

    List<PaymentsDetailsViewData> convert(PaymentsDetailsModel model);
}
