/*
 * Lets a caller obtain a ScheduleListComponent through a single argument-free call.
 */
package com.evtevex.stock.schedule.di;

public interface ScheduleListComponentProvider {

    ScheduleListComponent provideScheduleListComponent();
}
