/*
 * Contract for collecting call durations, reading them back, clearing them, and logging one call
 * by id with analytics properties.
 */
package com.evtevex.stock.domain.manager;

import java.util.List;
import java.util.Map;

public interface CallDurationManager {

    void addCallDuration(long callDuration);

    void clearCallLogs();

    void logCallDuration(String callId, Map<String, String> amplitudeProperty);

    List<Long> getCallDurations();
}
