package com.evtevex.stock.domain.repository;

/**
 * Session Storage
 */
public interface SessionRepository {

    /**
     * get current access token
     *
     * @return String access token
     */
    String getAccessToken(String prefix);

    /**
     * get userId for current session
     *
     * @return userId of the current session
     */
    String getUserId();

    /**
     * return status of current session
     *
     * @return true if authenticated else false
     */
    boolean isSingInToSession();

    /**
     * Returns nothing. Callers see the resulting session state only by calling isSingInToSession
     * afterwards.
     */
    void logout();
}
