/*
 * Declares an analytics front that logs one event or a list of them, and sets or clears the user
 * id.
 */
package com.evtevex.stock.analytic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface Analytics {

    void logEvent(@NonNull AnalyticEvent event);

    void logEvent(@NonNull List<AnalyticEvent> event);

    void setUserId(@Nullable String userId);

    void clearUserId();

}
