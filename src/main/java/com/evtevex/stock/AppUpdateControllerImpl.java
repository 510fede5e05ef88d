/*
 * Keeps a boolean in a state flow that starts false; setValue writes it and getState returns the
 * flow, so collectors see the latest value and each later change.
 */
package com.evtevex.stock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

public final class AppUpdateControllerImpl implements AppUpdateController {

    private final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The same flow, exposed only under the Flow type.
     */
    private final Flow<Boolean> state = stateFlow;

    @Override
    public Flow<Boolean> getState() {
        return state;
    }

    @Override
    public void setValue(boolean value) {
        stateFlow.setValue(value);
    }
}
