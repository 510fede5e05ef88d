package com.evtevex.stock.ui;

public final class BaseFragmentKt {

    private static final String PROGRESS_TAG = "bf_progress";
}
