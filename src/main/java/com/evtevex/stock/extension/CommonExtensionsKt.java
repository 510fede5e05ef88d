/*
 * Identity helper that returns its argument unchanged and adds no runtime behavior.
 */
package com.evtevex.stock.extension;

public final class CommonExtensionsKt {
    public static final <T> T getExhaustive(T t) {
        return t;
    }
}
