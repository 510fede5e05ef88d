/*
 * Gives callers a CallBroadcastReceiverComponent without exposing how it is built.
 */
package com.evtevex.stock.di;

public interface CallBroadcastReceiverProvider {

    CallBroadcastReceiverComponent provideCallBroadcastReceiverComponent();
}
