/*
 * Declares the logging contract for single events and errors, plus setting or clearing the user
 * id.
 */
package com.evtevex.stock.analytic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Analytic {

    void logEvent(@NonNull AnalyticEvent event);

    void logError(@NonNull AnalyticEvent event);

    void setUserId(@Nullable String userId);

    void clearUserId();

}
