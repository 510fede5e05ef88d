/*
 * Enumerates the two system message kinds: ALERT and TOAST.
 */
package com.evtevex.stock.system;

public enum SystemMessageType {
    ALERT,
    TOAST
}
