package com.evtevex.stock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.c_2;

public final class AppUpdateControllerImpl implements AppUpdateController {

    /**
     * Starts as false, so collectors see false until setValue is first called.
     */
    private final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The same flow, exposed only under the c_2 type.
     */
    private final c_2<Boolean> state = stateFlow;

    @Override
    public c_2<Boolean> getState() {
        return state;
    }

    @Override
    public void setValue(boolean value) {
        stateFlow.setValue(value);
    }
}
