/*
 * Holds PROGRESS_TAG, a package-private constant shared within com.evtevex.stock.ui.
 */
package com.evtevex.stock.ui;

public final class BaseFragmentKt {

    static final String PROGRESS_TAG = "bf_progress";
}
