package com.evtevex.stock.manualbarcode

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.manualbarcode.databinding.FragmentManualBarcodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ManualBarcodeFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentManualBarcodeBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var listener: OnClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment receives the typed barcode.
        listener = parentFragment as OnClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_manual_barcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentManualBarcodeBinding.bind(view)

        binding.apply {
            btnManualBarcodeReady.isEnabled = false
            etManualBarcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    btnManualBarcodeReady.isEnabled = !s.isNullOrBlank()
                }
            })
            btnManualBarcodeReady.setDebounceOnClickListener {
                listener.onBarcodeEnteredClicked(etManualBarcode.text.toString().trim())
                dismiss()
            }
            etManualBarcode.requestFocus()
            viewAmountContainer.showKeyboard(etManualBarcode)
        }
    }

    override fun onStop() {
        binding.viewAmountContainer.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnClickListener {
        fun onBarcodeEnteredClicked(barcode: String)
    }
}
