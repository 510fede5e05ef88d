package com.evtevex.stock;

import kotlinx.coroutines.flow.c_2;

public interface AppUpdateController {

    /**
     * Read side as a flow. setValue writes the value that it emits.
     */
    c_2<Boolean> getState();
    void setValue(boolean value);
}
