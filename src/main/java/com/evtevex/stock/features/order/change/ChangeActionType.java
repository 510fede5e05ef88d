/*
 * Enumerates three order-change actions: add, no replacement found, and delete.
 */
package com.evtevex.stock.features.order.change;

public enum ChangeActionType {
    ADD,
    NO_REPLACEMENT_FOUND,
    DELETE
}
