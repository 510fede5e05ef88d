/*
 * Dagger subcomponent for the schedule list screen whose one exposed binding is a
 * ViewModelProvider.Factory assembled from ScheduleListModule.
 */
package com.evtevex.stock.schedule.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ScheduleListScope
@Subcomponent(modules = ScheduleListModule.class)
public interface ScheduleListComponent {

    ViewModelProvider.Factory viewModelFactory();
}
