package com.evtevex.stock.weight

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.weight.databinding.FragmentWeightBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WeightFragment : BottomSheetDialogFragment() {

    private var model: OrderPositionModel by FragmentArgumentDelegate()

    private var _binding: FragmentWeightBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var listener: OnClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment receives the position with the entered weight.
        listener = parentFragment as OnClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWeightBinding.bind(view)

        binding.apply {
            tvWeightTitle.text = getString(R.string.weight_title, model.name)
            btnWeightReady.isEnabled = false
            // The weight is typed in the position's unit (grams) and must be above zero.
            etWeightField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    btnWeightReady.isEnabled = (s?.toString()?.toIntOrNull() ?: 0) > 0
                }
            })
            btnWeightReady.setDebounceOnClickListener {
                val weight = etWeightField.text.toString().toIntOrNull() ?: 0
                listener.onWeightEnteredClicked(
                    model.copy(quantity = model.quantity.copy(value = weight))
                )
                dismiss()
            }
            etWeightField.requestFocus()
            root.showKeyboard(etWeightField)
        }
    }

    override fun onStop() {
        binding.root.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnClickListener {
        fun onWeightEnteredClicked(model: OrderPositionModel)
    }

    companion object {
        fun newInstance(model: OrderPositionModel): WeightFragment = WeightFragment().apply {
            this.model = model
        }
    }
}
