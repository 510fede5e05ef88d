/*
 * Drives the schedule list screen: on creation it logs analytics, shows a loading state with
 * placeholder rows, then collects the schedule use case's flow into the screen state LiveData.
 * Each emission replaces the cached models and becomes either converted Data or, for an empty
 * list, an Error carrying the empty-schedule text. Flow failures go through the error handler.
 * Swipe refresh clears the cache and starts collecting again, and back navigation exits through
 * the router.
 */
package com.evtevex.stock.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase
import com.evtevex.stock.schedule.model.ScheduleListViewData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class ScheduleListViewModelImpl(
        internal val errorHandler: ErrorHandler,
        private val scheduleListUseCase: ScheduleListUseCase,
        private val router: Router,
        internal val analytics: Analytics,
        internal val resourceProvider: ResourceProvider,
        internal val scheduleListConverter: ScheduleListConverter
) : ViewModel(), ScheduleListViewModel {

    /**
     * Ui model of ScreenState
     */
    private val _screenState = MutableLiveData<ScheduleListScreenState>()

    override fun getScreenState(): MutableLiveData<ScheduleListScreenState>
        = _screenState

    /**
     * Holds the latest emitted list; its emptiness decides the isVisibleStub flag of Error states.
     */
    internal val cached = mutableListOf<ScheduleListModel>()

    init {
        analytics.sendEvent("Screen - Schedule List", "screen_state" to "opened")
        analytics.sendEvent("Schedule \u2013 schedule click")
        showLoadingStub()
        loadSchedules()
    }

    private fun loadSchedules() {
        // Each call launches a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            scheduleListUseCase.execute()
                    .catch { error ->
                        errorHandler.proceed(error, {
                            // The stub flag is true when nothing is cached, for example when the
                            // first load fails before any emission.
                            _screenState.postValue(ScheduleListScreenState.Error(resourceProvider.getString(R.string.common_default_error), error.message, cached.isEmpty()))
                        })
                    }
                    .collect {
                        // Each emission replaces the cache instead of appending to it.
                        cached.clear()
                        cached.addAll(it)
                        if (it.isEmpty()) {
                            // An empty result is reported as Error with the empty-schedule text,
                            // and the flag is always true here because the cache was just filled
                            // with that empty list.
                            _screenState.postValue(ScheduleListScreenState.Error(resourceProvider.getString(R.string.schedule_empty), null, cached.isEmpty()))
                            analytics.sendEvent("Schedule \u2013 No active schedule")
                        } else {
                            // The converter receives a snapshot copy of the cache, so later cache
                            // changes do not alter the posted rows.
                            _screenState.postValue(ScheduleListScreenState.Data(ArrayList(scheduleListConverter.convert(cached.toList()))))
                            analytics.sendEvent("Schedule \u2013 schedule exist", mapOf("items_count" to it.size.toString()))
                        }
                    }
        }
    }

    private fun showLoadingStub() {
        // Set directly rather than posted, so the three placeholder rows are in place before any
        // result posted by loadSchedules replaces them.
        screenState.value = ScheduleListScreenState.Loading(listOf(ScheduleListViewData.LoadingStub, ScheduleListViewData.LoadingStub, ScheduleListViewData.LoadingStub))
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onScheduleClicked(id: String) {

    }

    override fun onCleared() {
        // Pairs with the opened event sent from init.
        analytics.sendEvent("Screen - Schedule List", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onSwipeRefreshClicked() {
        cached.clear()
        loadSchedules()
    }
}
