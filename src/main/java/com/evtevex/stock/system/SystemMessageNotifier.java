package com.evtevex.stock.system;

import kotlinx.coroutines.flow.c_2;

/**
 * Messages can be sent either as a structured SystemMessage or as raw text.
 */
public interface SystemMessageNotifier {
    boolean send(SystemMessage type);

    boolean send(String message);

    c_2<SystemMessage> getNotifier();

}
