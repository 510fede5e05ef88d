/*
 * Subcomponent, bound to CallBroadcastReceiverScope, that exposes a CallDurationManager to whoever
 * builds it.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.domain.manager.CallDurationManager;

import dagger.Subcomponent;

@CallBroadcastReceiverScope
@Subcomponent
public interface CallBroadcastReceiverComponent {
    CallDurationManager provideCallDurationManager();
}
