package events;

import javax.inject.Provider;

/**
 * One app session: a stretch of time in the foreground or in the background. The id is created
 * on first use and kept here.
 */
public final class AppSessionInfo {
    public String sessionId;
    public final Provider<SessionIdSource> sessionIdProvider;
    public final boolean foreground;
    public final boolean active;
    public final long startNanos;

    public AppSessionInfo(Provider<SessionIdSource> sessionIdProvider, boolean foreground, long startNanos) {
        this.sessionIdProvider = sessionIdProvider;
        this.foreground = foreground;
        this.active = foreground;
        this.startNanos = startNanos;
    }

    /**
     * Creates session ids.
     */
    public interface SessionIdSource {
        String getSessionId();
    }
}
