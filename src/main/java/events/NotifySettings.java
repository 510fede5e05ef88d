/*
 * Contract for notification settings and session state, extending LifecycleListener. It covers an
 * enabled switch, flag lookups, a TTL check, stored times and counters, backoff computation, token
 * and user-id access, and session reset or clear.
 */
package events;

import android.util.Pair;

import core.LifecycleListener;

public interface NotifySettings extends LifecycleListener {
    boolean isEnabled();
    void setEnabled(boolean enabled);
    boolean isFirstLaunch();
    boolean hasFlag(String flag);
    boolean isWithinTtl(long time, long timestamp);
    Long getTimestamp();
    Integer getVersion();
    Long getLastStartTime();
    Long getStartTime();
    Long getLastEventTime();
    Long getLastUploadTime();
    Long getNextSyncTime();
    Integer getRetryCount();
    long computeBackoff(long max);
    String getToken();
    /**
     * Both user-id getters return a pair of a String and a Long.
     */
    Pair<String, Long> getUserId();
    Pair<String, Long> getPendingUserId();
    void setUserId(String uid);
    void markInstallReferrerSent();
    boolean isUploading();
    void resetSession();
    void clearSession();
}
