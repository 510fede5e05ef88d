/*
 * Declares read access to app settings: three on/off feature switches and two long values.
 */
package com.evtevex.stock.config;

public interface AppConfigDataSource {
    boolean isStoreBlockEnabled();
    boolean isProfilePromptsFeatureEnabled();
    boolean isCheckDistanceFeatureEnabled();
    long orderIntervalUpdate();
    long activeScheduleRadius();
}
