/*
 * Contract for the schedule list screen: observable screen state, plus back, refresh and
 * schedule-click events.
 */
package com.evtevex.stock.schedule;

import androidx.lifecycle.LiveData;

public interface ScheduleListViewModel {

    LiveData<ScheduleListScreenState> getScreenState();

    void onBackPressed();

    void onSwipeRefreshClicked();

    void onScheduleClicked(String scheduleId);

}
