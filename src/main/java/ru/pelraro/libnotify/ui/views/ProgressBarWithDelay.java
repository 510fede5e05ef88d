package ru.pelraro.libnotify.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar shown only when a load takes longer than a delay.
 */
public final class ProgressBarWithDelay extends ProgressBar {
    public boolean showPending;

    public ProgressBarWithDelay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the bar, or keeps it from showing when the delay has not passed yet.
     */
    public void hideNow() {
        showPending = false;
        setVisibility(GONE);
    }

    /**
     * Shows the bar when the load is still pending at the end of the delay.
     */
    public static final class DelayedShowRunnable implements Runnable {
        private final ProgressBarWithDelay progressBar;

        public DelayedShowRunnable(ProgressBarWithDelay progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void run() {
            if (progressBar.showPending) {
                progressBar.setVisibility(VISIBLE);
            }
        }
    }
}
