/*
 * Contract for reading a user id and a sign-in-to-session check.
 */
package com.evtevex.stock.domain.usecase.launcher;

public interface LauncherUseCase {

    String getUserId();

    boolean isSingInToSession();

}
