/*
 * Runs the phone step of sign-in. A filled mask stores the typed text, then sends a
 * whitespace-free copy to the use case on the IO dispatcher, with a loading state shown around the
 * request. On failure it posts an error state and turns the text red. On each emitted value it
 * navigates to the code screen on Main. Analytics events mark when the screen opens and closes.
 */
package com.evtevex.stock.auth.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.auth.R
import com.evtevex.stock.auth.code.AuthCodeScreen
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase
import com.evtevex.stock.extension.removeAllWhitespaces
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AuthPhoneViewModelImpl(
    private val errorHandler: ErrorHandler,
    private val authPhoneUseCase: AuthPhoneUseCase,
    private val analytics: Analytics,
    private val router: Router
) : ViewModel(), AuthPhoneViewModel {

    /**
     * Keeps the text exactly as typed, spaces included; this form, not the stripped one, is passed
     * to the code screen.
     */
    private var phone: String? = null

    private val screenState: MutableLiveData<AuthPhoneScreenState> = MutableLiveData()
    private val textColor: MutableLiveData<Int> = MutableLiveData()

    override fun getScreenState() = screenState
    override fun getTextColor() = textColor

    init {
        analytics.sendEvent(
            "Screen - Phone Auth",
            "screen_state" to "opened"
        )
    }

    private fun confirmPhone(formattedPhone: String) {
        // Results arrive on an IO thread, so every LiveData update inside uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            authPhoneUseCase
                .execute(formattedPhone)
                .onStart {
                    analytics.sendEvent("Login \u2013 Phone Entered")
                    screenState.postValue(AuthPhoneScreenState.Loading(isVisible = true))
                }
                .onCompletion {
                    screenState.postValue(AuthPhoneScreenState.Loading(isVisible = false))
                }
                .catch {
                    errorHandler.proceed(it) { error ->
                        screenState.postValue(AuthPhoneScreenState.Error(error))
                    }
                    // Stays red until onTextChanged resets it.
                    textColor.postValue(android.R.color.holo_red_light)
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        phone?.let { router.navigateTo(AuthCodeScreen.authCode(it)) }
                    }
                }
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onPhoneMaskFilled(text: String) {
        phone = text
        confirmPhone(text.removeAllWhitespaces())
    }

    override fun onTextChanged() {
        // Uses setValue directly, so callers must be on the main thread.
        textColor.value = R.color.picker_text_color_primary
    }

    override fun onCleared() {
        analytics.sendEvent(
            "Screen - Phone Auth",
            "screen_state" to "closed"
        )
        super.onCleared()
    }
}
