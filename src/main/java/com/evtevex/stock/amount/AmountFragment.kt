/*
 * Shows a bottom sheet where the user types an amount of rubles into a masked field and reports it
 * to the parent fragment. The view is inflated in onCreateView, bound in onViewCreated and wired
 * up in onActivityCreated, where focus, the keyboard, the ready button and the input mask are set
 * up. The mask listener enables the ready button only for a positive amount, and the button hands
 * the digits to the parent through OnClickListener before dismissing. The parent is also told each
 * time the sheet is dismissed.
 */
package com.evtevex.stock.amount

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.stock.amount.databinding.FragmentAmountBinding
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.removeAllWhitespaces
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtevex.stock.ui.styleattrs.BottomSheetIds
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskedInputListener

class AmountFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Up to nine digits in groups of three, followed by a space and the ruble sign.
         */
        private const val MASK_FORMAT = "[000] [000] [000] \u20bd"
    }

    private var _binding: FragmentAmountBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    /**
     * Set in onAttach, so the sheet must be shown as a child of a fragment implementing
     * OnClickListener, otherwise the cast throws.
     */
    private lateinit var listener: OnClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAmountBinding.bind(view)
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(BottomSheetIds.bottomSheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // A peek height equal to the display height makes the collapsed state already take
                // the full screen.
                behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as OnClickListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            etAmount.requestFocus()
            viewAmountContainer.showKeyboard(etAmount)

            btnAmountReady.setDebounceOnClickListener {
                // Drops the trailing currency sign left by the mask.
                listener.onAmountEnteredClicked(
                    etAmount.text.toString()
                        .removeAllWhitespaces()
                        .removeSuffix("\u20bd")
                )
                // Dismissing after the callback makes onDismiss run next, so the parent receives
                // the amount first and then onDismissAmountDialog.
                dismiss()
            }

            setupMask()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_amount, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener.onDismissAmountDialog()
        super.onDismiss(dialog)
    }

    override fun onStop() {
        // onStop runs before onDestroyView, so the binding is still set here.
        binding.viewAmountContainer.hideKeyboard()
        super.onStop()
    }

    private fun setupMask() {
        MaskedInputListener
            .installOn(binding.etAmount, MASK_FORMAT, object : MaskedInputListener.ValueListener {
                override fun onTextChanged(
                    complete: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // Empty or non-numeric input counts as 0, so "" or "000" disables the button
                    // while "1500" enables it.
                    val isEnabled = (extractedValue.toLongOrNull() ?: 0L) > 0L
                    binding.btnAmountReady.isEnabled = isEnabled
                }
            })
            .setAutocomplete(true)
    }

    interface OnClickListener {
        fun onAmountEnteredClicked(amount: String)
        fun onDismissAmountDialog()
    }
}
