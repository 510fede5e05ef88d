/*
 * Contract for sending a system message, as a value or text, and observing messages through a
 * Flow.
 */
package com.evtevex.stock.system;

import kotlinx.coroutines.flow.Flow;

public interface SystemMessageNotifier {
    boolean send(SystemMessage type);

    boolean send(String message);

    Flow<SystemMessage> getNotifier();

}
