package com.evtevex.stock.extension

/**
 * Makes a `when` used as a statement exhaustive: returns the receiver unchanged.
 */
fun <T> T.getExhaustive(): T = this
