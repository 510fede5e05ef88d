/*
 * Drives the SMS code confirmation screen through LiveData for screen state, input text color,
 * phone, countdown and a code taken from an incoming message. A CountDownTimer starts in init, is
 * started again after a successful resend, and is cancelled in onCleared. A filled code is checked
 * by AuthCodeUseCase on the IO dispatcher. Success sets the user id and replaces the root screen
 * on the main thread; failure posts an error, a red text color and an analytics event. A resend
 * sends the phone, with whitespace removed, through AuthPhoneUseCase.
 */
package com.evtevex.stock.auth.code

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.auth.R
import com.evtevex.stock.auth.code.model.TimerViewData
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase
import com.evtevex.stock.extension.removeAllWhitespaces
import com.evtevex.stock.navigation.NavigationScreen
import com.github.terrakok.cicerone.Router
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class AuthCodeViewModelImpl(
    private val analytics: Analytics,
    private val authCodeUseCase: AuthCodeUseCase,
    private val authPhoneUseCase: AuthPhoneUseCase,
    private val router: Router,
    private val phone: String,
    private val errorHandler: ErrorHandler
) : ViewModel(), AuthCodeViewModel {
    
    /**
     * Runs for COUNTDOWN_RANGE + FIX_OFFSET = 300300 ms and ticks every 1000 ms, so the first tick
     * rounds to 300 seconds and shows minutes "5" and seconds "00".
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(COUNTDOWN_RANGE + FIX_OFFSET, COUNTDOWN_INTERVAL) {
        var secondsLeft = 0

        override fun onTick(millisUntilFinished: Long) {
            // Posts only when the rounded second changes, so ticks that round to the same second
            // give one update; for example 299600 ms rounds to 300.
            if ((millisUntilFinished / 1000f).roundToInt() != secondsLeft) {
                secondsLeft = (millisUntilFinished / 1000f).roundToInt()
                currentTimer.postValue(timerViewData)
            }
        }

        // Splits secondsLeft into minutes and zero-padded seconds, so 125 gives "2" and "05"; the
        // first argument is true once 1 or fewer seconds remain.
        private val timerViewData: TimerViewData
            get() {
                val minutes = (secondsLeft / 60).toString()
                val seconds: String = if (secondsLeft % 60 < 10) {
                    "0" + secondsLeft % 60
                } else {
                    (secondsLeft % 60).toString()
                }
                return TimerViewData(secondsLeft <= 1, seconds, minutes)
            }


        override fun onFinish() {
            // secondsLeft is not updated here, so the value posted uses the second from the last
            // tick that changed it.
            currentTimer.postValue(timerViewData)
        }
    }

    private val screenState: MutableLiveData<AuthCodeScreenState> = MutableLiveData()

    private val textColor = MutableLiveData<Int>()

    private val currentPhone: MutableLiveData<String> = MutableLiveData(phone)

    private val currentTimer: MutableLiveData<TimerViewData> = MutableLiveData()

    private val parsedMessage: MutableLiveData<String> = MutableLiveData()

    override fun getScreenState() = screenState
    override fun getTextColor() = textColor
    override fun getCurrentPhone() = currentPhone
    override fun getCurrentTimer() = currentTimer
    override fun getParsedMessage() = parsedMessage

    private fun confirmCode(code: String) {
        // Runs on the IO dispatcher, so every LiveData update in this flow uses postValue instead
        // of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            authCodeUseCase
                .execute(code)
                .onStart {
                    analytics.sendEvent("Login \u2013 OTP Entered")
                    screenState.postValue(AuthCodeScreenState.Loading(true))
                }
                .onCompletion {
                    // onCompletion runs after success and after failure, so the loading state is
                    // cleared in both cases.
                    screenState.postValue(AuthCodeScreenState.Loading(false))
                }
                .catch { exception ->
                    errorHandler.proceed(exception) {
                        screenState.postValue(AuthCodeScreenState.Error(it))
                    }
                    // The red color stays until onTextChanged sets the primary color again.
                    textColor.postValue(android.R.color.holo_red_light)
                    // A null exception message is sent as an empty string.
                    analytics.sendEvent("Login \u2013 OTP Error", mapOf("error_message" to (exception.message ?: "")))
                    Timber.e(exception)
                }.collect {
                    analytics.sendEvent("Login \u2013 OTP Right")
                    analytics.setUserId(it.userId)
                    // The router is called only on the main thread, so navigation is switched to
                    // Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        val screen = NavigationScreen.navigation()
                        router.newRootScreen(screen)
                    }
                }
        }
    }

    init {
        // The countdown begins as soon as the view model is created, before any user action.
        countDownTimer.start()
        analytics.sendEvent("Screen - SMS Auth", "screen_state" to "opened")
    }

    override fun onCleared() {
        // Cancelling here stops ticks from posting to currentTimer after the view model is
        // cleared.
        countDownTimer.cancel()
        analytics.sendEvent("Screen - SMS Auth", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCodeMaskFilled(code: String) = confirmCode(code)

    override fun onResendClicked() = resendCode()

    private fun resendCode() {
        viewModelScope.launch(Dispatchers.IO) {
            authPhoneUseCase
                .execute(phone.removeAllWhitespaces())
                .onStart {
                    analytics.sendEvent("Login \u2013 Retry OTP")
                    screenState.postValue(AuthCodeScreenState.Loading(true))
                }
                .onCompletion {
                    screenState.postValue(AuthCodeScreenState.Loading(false))
                }
                .catch { exception ->
                    errorHandler.proceed(exception) {
                        screenState.postValue(AuthCodeScreenState.Error(it))
                    }
                }.collect {
                    withContext(Dispatchers.Main) {
                        // Starts the countdown again from its full duration, and only after the
                        // resend flow emits.
                        countDownTimer.start()
                    }
                }
        }
    }

    override fun onTextChanged() {
        // Sets value directly, so this must be called on the main thread.
        textColor.value = R.color.picker_text_color_primary
    }

    override fun parseMessage(message: String?) {
        message?.let {
            // Takes the first run of digits in the message, so "Code 4821, valid 5 min" posts
            // "4821"; a null message or one without digits posts nothing.
            val pattern = Pattern.compile("\\d+")
            val matcher = pattern.matcher(it)
            if (matcher.find()) {
                val number = matcher.group()
                parsedMessage.postValue(number)
            }
        }
    }

    companion object {
        /**
         * All three constants are in milliseconds: a 300000 ms countdown, 300 ms added to it, and
         * a 1000 ms tick.
         */
        const val FIX_OFFSET = 300L
        const val COUNTDOWN_RANGE = 300000L
        const val COUNTDOWN_INTERVAL = 1000L
    }
}
