/*
 * Enumerates three change categories: substitutions, header, and items.
 */
package com.evtevex.stock.features.order.change;

public enum Type {
    SUBSTITUTIONS,
    HEADER,
    ITEMS
}
