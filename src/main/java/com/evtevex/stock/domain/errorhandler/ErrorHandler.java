package com.evtevex.stock.domain.errorhandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
* Turns an error into a message for the user, or logs out when the token is no longer valid
*/

public interface ErrorHandler {

    void proceed(Throwable error, Function1<? super String, Unit> onMessage);

    void handle(Throwable error);
}
