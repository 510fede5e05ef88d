package push;

/**
 * The push token of this install.
 */
public interface PushTokenProvider {
    /**
     * The current token, or null while none is known.
     */
    String getPushToken();

    default String getToken() {
        return getPushToken();
    }

    boolean isPushAvailable();
}
