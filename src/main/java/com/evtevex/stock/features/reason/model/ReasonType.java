/*
 * Enumerates four reason kinds: force, delete, change, and force-new-change.
 */
package com.evtevex.stock.features.reason.model;

public enum ReasonType {
    FORCE,
    DELETE,
    CHANGE,
    FORCE_NEW_CHANGE
}
