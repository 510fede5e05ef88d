package com.evtevex.stock.di;

import com.evtevex.stock.domain.manager.CallDurationManager;

/**
 * Exposes only the call duration manager to code holding this component.
 */
@CallBroadcastReceiverScope
public interface CallBroadcastReceiverComponent {
    CallDurationManager provideCallDurationManager();
}
