/*
 * Holds a boolean update state that can be read as a Flow and set.
 */
package com.evtevex.stock;

import kotlinx.coroutines.flow.Flow;

public interface AppUpdateController {

    Flow<Boolean> getState();
    void setValue(boolean value);
}
