/*
 * Runs the screen where the user enters a six-digit SMS code for a phone number passed in as an
 * argument. The phone feeds a DI component that supplies the view model factory. The view binding
 * exists only between onViewCreated and onDestroyView. Input typed into the field goes through an
 * input mask to the view model, and the view model's LiveData drive the loading view, errors, the
 * description, the resend timer and an auto-filled code. Incoming SMS go through the SMS User
 * Consent flow: a receiver launches the consent intent, and its result is handed to the view model
 * for parsing.
 */
package com.evtevex.stock.auth.code

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.auth.R
import com.evtevex.stock.auth.code.di.AuthCodeComponent
import com.evtevex.stock.auth.code.di.AuthCodeComponentProvider
import com.evtevex.stock.auth.code.di.AuthCodeModule
import com.evtevex.stock.auth.databinding.FragmentAuthCodeBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.show
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.ui.BaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import timber.log.Timber

internal class AuthCodeFragment: BaseFragment() {

    companion object {

        /**
         * The phone is set through FragmentArgumentDelegate before the fragment is shown, and the
         * lazy component reads it back through the same delegate.
         */
        fun newInstance(phone: String): AuthCodeFragment = AuthCodeFragment().apply {
            this.phone = phone
        }

        /**
         * Mask of six required digits, so maskFilled becomes true only once all six are entered.
         */
        private const val CODE_FORMAT = "[000000]"
        /**
         * Request code that onActivityResult matches to recognise the result of the consent
         * activity started by the receiver.
         */
        private const val SMS_CONSENT_REQUEST = 2
    }

    private var _binding: FragmentAuthCodeBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentAuthCodeBinding get() = _binding!!

    private lateinit var viewModel: AuthCodeViewModel

    private var phone: String by FragmentArgumentDelegate()

    /**
     * Built lazily on first use in onCreate, when requireActivity and the phone argument are
     * available. The application must implement AuthCodeComponentProvider or the cast throws.
     */
    private val component: AuthCodeComponent by lazy {
        val application = requireActivity().application as AuthCodeComponentProvider
        application.provideAuthCodeComponent(AuthCodeModule(phone))
    }

    override val layoutRes: Int = R.layout.fragment_auth_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment's viewModelStore, so the same AuthCodeViewModelImpl survives
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[AuthCodeViewModelImpl::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthCodeBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarAuthCode.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.tvAuthCodeResend.setDebounceOnClickListener { viewModel.onResendClicked() }
        // Focuses the code field and opens the keyboard so the user can type at once.
        binding.etAuthCode.requestFocus()
        binding.viewAuthCodeContainer.showKeyboard(binding.etAuthCode)

        // These steps rely on the binding set in onViewCreated, and the consent flow is started
        // only after the observers are in place.
        setupMask()
        initObservers()
        initSmsRetriever()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result code, including a refusal, is passed on; with no data the view model
        // receives a null message.
        if (requestCode == SMS_CONSENT_REQUEST) {
            parseMessage(data)
        }
    }

    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop before the binding is cleared in
        // onDestroyView.
        viewModel.screenState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is AuthCodeScreenState.Loading -> {
                    binding.viewAuthCodeLoading.show(state.isVisible)
                }
                is AuthCodeScreenState.Error -> {
                    // An error hides the loading view before the toast, so the spinner does not
                    // stay up after a failure.
                    binding.viewAuthCodeLoading.show(false)
                    showToastMessage(state.errorMessage)
                }
            }
        })

        viewModel.textColor.observe(viewLifecycleOwner, { colorId ->
            binding.etAuthCode.setTextColor(binding.etAuthCode.context.color(colorId))
        })

        viewModel.currentPhone.observe(viewLifecycleOwner, { newPhone ->
            binding.tvAuthCodeDescription.show()
            binding.tvAuthCodeDescription.text = getString(R.string.auth_phone_sent, newPhone)
        })

        // While the timer runs, the countdown text is shown and the resend link hidden; once
        // isDone is true, this is reversed.
        viewModel.currentTimer.observe(viewLifecycleOwner, { timer ->
            binding.tvAuthCodeResendDescription.show(!timer.isDone)
            binding.tvAuthCodeResendDescription.text = getString(R.string.auth_code_retry_time, timer.minutes, timer.seconds)
            binding.tvAuthCodeResend.show(timer.isDone)
        })

        // setText triggers the mask listener, so an auto-filled code reaches onCodeMaskFilled the
        // same way typed input does.
        viewModel.parsedMessage.observe(viewLifecycleOwner, { code ->
            binding.etAuthCode.setText(code)
        })
    }

    private fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // A null sender lets a message from any sender be offered for consent.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            val filter = IntentFilter().apply {
                addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            }
            // Registered only after the consent task succeeds. SEND_PERMISSION limits which
            // senders can deliver the broadcast.
            context?.registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onStop() {
        // Closes the keyboard opened in onActivityCreated when the screen leaves the foreground.
        binding.viewAuthCodeContainer.hideKeyboard()
        super.onStop()
    }

    override fun onDestroy() {
        try {
            // This throws when the receiver was never registered, for example if the consent task
            // failed. The exception is only logged.
            requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (e: Throwable) {
            Timber.d(e)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so dropping the binding releases
        // the views.
        _binding = null
    }

    private fun parseMessage(intent: Intent?) {
        // Null when the intent or extra is missing, and passed to the view model as is.
        val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        viewModel.parseMessage(message)
    }

    private fun setupMask() {
        val formatList = arrayListOf(CODE_FORMAT)
        MaskedTextChangedListener.installOn(
            binding.etAuthCode, CODE_FORMAT, formatList, AffinityCalculationStrategy.WHOLE_STRING,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    // Each edit first notifies the view model; only a complete six-digit value is
                    // also sent on as the code.
                    viewModel.onTextChanged()
                    if (maskFilled) {
                        viewModel.onCodeMaskFilled(formattedValue)
                    }
                }
            }
        )
    }

    /**
     * Handles the SMS_RETRIEVED broadcast. On SUCCESS it launches the consent intent, whose result
     * returns to onActivityResult under SMS_CONSENT_REQUEST; other status codes are ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val bundle = intent.extras
                    // Missing extras or a missing status make this cast throw; the catch below
                    // logs the error.
                    when ((bundle?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                        CommonStatusCodes.SUCCESS -> startActivityForResult(bundle.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT), SMS_CONSENT_REQUEST)
                    }
                }
            } catch (e: Throwable) {
                // failures while handling the broadcast are logged
                Timber.e(e)
            }
        }
    }
}
