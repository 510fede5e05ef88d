/*
 * Phone-number entry screen of the auth flow. The view model comes from the application's
 * AuthPhoneComponent factory in onCreate, and the view binding lives from onViewCreated to
 * onDestroyView. onActivityCreated then wires observers, the input mask and a Google phone-number
 * hint picker, and finally focuses the field and opens the keyboard. Both typed and picked numbers
 * pass through the mask listener, which reports every change to the view model and sends the
 * formatted number once the mask is complete. The view model answers with loading or error screen
 * states and a text color.
 */
package com.evtevex.stock.auth.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.auth.R
import com.evtevex.stock.auth.databinding.FragmentAuthPhoneBinding
import com.evtevex.stock.auth.phone.di.AuthPhoneComponent
import com.evtevex.stock.auth.phone.di.AuthPhoneComponentProvider
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.show
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.ui.BaseFragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

class AuthPhoneFragment : BaseFragment() {

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_auth_phone

    private var _binding: FragmentAuthPhoneBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so every use must fall within
     * the view's lifetime.
     */
    private val binding: FragmentAuthPhoneBinding
        get() = _binding!!

    /**
     * Lazy, so the application cast runs on first use in onCreate. It throws ClassCastException if
     * the application does not implement AuthPhoneComponentProvider.
     */
    private val component: AuthPhoneComponent by lazy {
        (requireActivity().application as AuthPhoneComponentProvider).provideAuthPhoneComponent()
    }
    private lateinit var viewModel: AuthPhoneViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to this fragment's viewModelStore, so the same AuthPhoneViewModelImpl is returned
        // for as long as that store lives.
        viewModel = ViewModelProvider(
            this@AuthPhoneFragment.viewModelStore,
            component.viewModelFactory()
        )[AuthPhoneViewModelImpl::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthPhoneBinding.bind(view)
    }

    /**
     * The mask is installed before the hint picker is launched, so a picked number set later is
     * formatted. Observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObservers()
        setupMask()
        requestHint()
        binding.etAuthPhone.requestFocus()
        binding.viewAuthPhoneContainer.showKeyboard(binding.etAuthPhone)
    }

    private fun initObservers() = with(viewModel) {
        screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AuthPhoneScreenState.Loading -> binding.viewAuthPhoneLoading.show(state.isVisible)
                is AuthPhoneScreenState.Error -> {
                    // An error also hides any loading indicator that is still showing.
                    binding.viewAuthPhoneLoading.show(false)
                    this@AuthPhoneFragment.showToastMessage(state.errorMessage)
                }
            }
        }

        // A null color resource leaves the current text color unchanged.
        textColor.observe(viewLifecycleOwner) { colorRes ->
            colorRes?.run { binding.etAuthPhone.setTextColor(color(binding.etAuthPhone.context, this)) }
        }
    }

    private fun requestHint() {
        // Any exception while building or launching the picker is swallowed, which leaves manual
        // typing as the only input path.
        runCatching {
            val request = HintRequest
                .Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

            val credentialsClient = Credentials.getClient(requireActivity())
            val intent = credentialsClient.getHintPickerIntent(request)
            // The picked credential comes back in onActivityResult under
            // CREDENTIAL_PICKER_REQUEST.
            startIntentSenderForResult(
                intent.intentSender,
                CREDENTIAL_PICKER_REQUEST,
                null,
                0, 0, 0,
                null
            )
        }
    }

    private fun setupMask() {
        val listener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(
                maskFilled: Boolean,
                extractedValue: String,
                formattedValue: String
            ) {
                // Runs on every edit, including programmatic setText and the clear in onStop,
                // before the filled check.
                viewModel.onTextChanged()
                if (maskFilled) {
                    // Only a complete mask forwards the number, and it does so in formatted form,
                    // e.g. "+7 912 345 67 89".
                    viewModel.onPhoneMaskFilled(formattedValue)
                }
            }
        }
        // The same format serves as both the primary mask and the only affine mask, so PREFIX
        // affinity has a single candidate.
        val format = PHONE_FORMAT
        MaskedTextChangedListener.installOn(
            binding.etAuthPhone,
            format, arrayListOf(format),
            AffinityCalculationStrategy.PREFIX, listener
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Obtain the phone number from the result
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val credential = data.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            // The text goes through the mask listener, so a picked number is formatted and, if
            // complete, forwarded like typed input. A null id leaves the field empty.
            binding.etAuthPhone.setText(credential?.id)
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onStop() {
        // Clearing before stop leaves the field empty on return, and this also fires the mask
        // listener's onTextChanged.
        binding.etAuthPhone.text?.clear()
        binding.viewAuthPhoneContainer.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept; any binding access after this
        // throws.
        _binding = null
    }

    companion object {

        private const val PHONE_FORMAT = "+7 [000] [000] [00] [00]"
        private const val CREDENTIAL_PICKER_REQUEST = 1
    }
}
