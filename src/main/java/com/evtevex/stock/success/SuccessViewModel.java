/*
 * The success screen's view model exposes one handler, for back presses.
 */
package com.evtevex.stock.success;

public interface SuccessViewModel {

    void onBackPressed();
}
