/*
 * Drives the profile screen: on creation it sends an analytics event and loads the profile, and it
 * reloads on retry or when visibility changes. Each emitted profile is cached and passed to the
 * converter, whose first value becomes the screen items and whose second becomes the instructions
 * URL. Turning prompts on or off calls the prompts use case, then changes the cached model in
 * place and re-renders it without reloading. Persistent screen state goes through one LiveData,
 * while progress, messages and URLs to open are one-shot events. Navigation and logout go to the
 * router and the logout controller.
 */
package com.evtevex.stock.profile.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.profile.R
import com.evtevex.stock.profile.data.model.PromptsState
import com.evtevex.stock.profile.domain.ProfileUseCase
import com.evtevex.stock.profile.domain.PromptsUseCase
import com.evtevex.stock.profile.domain.model.ProfileModel
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.testconfig.presentation.TestConfigScreen
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ProfileViewModelImpl(
    private val errorHandler: ErrorHandler,
    private var logoutController: LogoutController,
    private val resourceProvider: ResourceProvider,
    private val profileUseCase: ProfileUseCase,
    private val promptsUseCase: PromptsUseCase,
    private val converter: ProfileConverter,
    private val router: Router,
    private val analytics: Analytics
) : ViewModel(), ProfileViewModel {

    /**
     * Holds the screen state that is re-delivered to observers, while the three SingleLiveEvent
     * fields below carry one-off signals.
     */
    private val state = MutableLiveData<ProfileScreenState>()
    private val showProgress = SingleLiveEvent<Boolean>()
    private val showMessage = SingleLiveEvent<String>()
    private val openInstructionsUrl = SingleLiveEvent<String>()

    override fun getState() = state
    override fun getShowProgress() = showProgress
    override fun getShowMessage() = showMessage
    override fun getOpenInstructionsUrl() = openInstructionsUrl
    /**
     * Becomes true after the first load starts, so later loads from retry or visibility changes
     * keep the current content instead of showing placeholders.
     */
    private var firstLaunch = false
    /**
     * Stays null until a profile arrives, and prompt toggles post nothing while it is null.
     */
    private var cachedModel: ProfileModel? = null
    /**
     * Taken from the converter's second value and refreshed whenever the model is converted again.
     */
    private var instructionsUrl: String? = null

    init {
        analytics.sendEvent("Screen - Profile", "screen_state" to "opened")
        loadProfile()
    }

    private fun loadProfile() {
        // The work runs on the IO dispatcher, so every LiveData update in these flows uses
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            profileUseCase.execute()
                .onStart {
                    if (!firstLaunch) {
                        showLoadingStub()
                        firstLaunch = true
                    }
                }
                .catch {
                    // Inside the error handler's callback, the screen shows the generic error text
                    // as its state and the specific message as a one-shot event.
                    errorHandler.proceed(it) { message ->
                        state.postValue(
                            ProfileScreenState.Error(
                                resourceProvider.getString(R.string.common_default_error)
                            )
                        )
                        showMessage.postValue(message)
                    }
                }
                .collect {
                    cachedModel = it
                    // The converter returns a pair: the first value is the item list and the
                    // second is the instructions URL.
                    val data = converter.convert(it)
                    instructionsUrl = data.second

                    state.postValue(
                        ProfileScreenState.Data(
                            it.name,
                            it.phone,
                            converter.convert(it).first
                        )
                    )
                }
        }
    }

    private fun promptsStateOff() {
        viewModelScope.launch(Dispatchers.IO) {
            promptsUseCase.promptsStateOff()
                .onStart {
                    // Progress is shown while the request runs. onCompletion comes before catch,
                    // so it also hides progress when the flow fails.
                    showProgress.postValue(true)
                }
                .onCompletion {
                    showProgress.postValue(false)
                }
                .catch {
                    errorHandler.proceed(it) { message ->
                        showMessage.postValue(message)
                    }
                }
                .collect {
                    // Once the request succeeds, the cached model itself is changed to DISABLED.
                    // Later conversions and toggles then see the new state without reloading the
                    // profile.
                    cachedModel?.let { model ->
                        model.promptsState = PromptsState.DISABLED
                        instructionsUrl = converter.convert(model).second

                        state.postValue(
                            ProfileScreenState.Data(
                                model.name,
                                model.phone,
                                converter.convert(model).first
                            )
                        )
                    }
                }
        }
    }

    private fun promptsStateOn() {
        viewModelScope.launch(Dispatchers.IO) {
            promptsUseCase.promptsStateOn()
                .onStart {
                    showProgress.postValue(true)
                }
                .onCompletion {
                    showProgress.postValue(false)
                }
                .catch {
                    errorHandler.proceed(it) { message ->
                        showMessage.postValue(message)
                    }
                }
                .collect {
                    // Same as turning prompts off, but it marks the cached model CAN_BE_DISABLED.
                    cachedModel?.let { model ->
                        model.promptsState = PromptsState.CAN_BE_DISABLED
                        instructionsUrl = converter.convert(model).second

                        state.postValue(
                            ProfileScreenState.Data(
                                model.name,
                                model.phone,
                                converter.convert(model).first
                            )
                        )
                    }
                }
        }
    }

    /**
     * Three identical placeholder rows fill the list until the first profile arrives.
     */
    private fun showLoadingStub() {
        state.postValue(
            ProfileScreenState.Loading(
                listOf(
                    ProfileViewData.LoadingStub,
                    ProfileViewData.LoadingStub,
                    ProfileViewData.LoadingStub
                )
            )
        )
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        // Pairs with the "opened" event sent from init, so each screen instance logs both an open
        // and a close.
        analytics.sendEvent("Screen - Profile", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onExitPressed() {
        logoutController.logout()
    }

    /**
     * Triggers a reload on any visibility change, because the call carries no shown or hidden
     * flag.
     */
    override fun onHiddenChanged() {
        loadProfile()
    }

    override fun onInstructionsClicked() {
        // Does nothing while the URL is null (before any profile loads) or empty.
        instructionsUrl?.let { url ->
            if (url.isNotEmpty()) openInstructionsUrl.postValue(url)
        }
    }

    override fun onPromptsPressed(promptsStateEnable: Boolean) {
        // If true, prompts are turned off; if false, they are turned on.
        if (promptsStateEnable) promptsStateOff() else promptsStateOn()
    }

    override fun onRetryPressed() {
        loadProfile()
    }

    override fun onSettingsClicked() {
        // Opens the test configuration screen on top of the profile.
        router.navigateTo(TestConfigScreen.testConfig())
    }
}
