package com.evtevex.stock.schedule.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scope annotation ties this component's bindings to the schedule list scope.
 */
@ScheduleListScope
public interface ScheduleListComponent {

    /**
     * Hands out the factory that builds the schedule list view models.
     */
    ViewModelProvider.Factory viewModelFactory();
}
