/*
 * Shows one order position in a bottom sheet with its image, name, price, current and original
 * quantity, and a button that removes or restores it. The position arrives through newInstance.
 * The button reports the position's id to the parent fragment, which must implement
 * OnclickListener, and then closes the sheet. The view binding exists only between onViewCreated
 * and onDestroyView, and the sheet is forced open to full screen height when shown.
 */
package com.evtevex.stock.contents

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.contents.databinding.FragmentDeleteProductBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DeleteProductFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; binding throws if it is read outside that window.
     */
    private var _binding: FragmentDeleteProductBinding? = null
    private val binding: FragmentDeleteProductBinding
        get() = _binding!!

    private var model: OrderPositionModel by FragmentArgumentDelegate()

    private lateinit var listener: OnclickListener

    interface OnclickListener {
        fun onDeleteProductClicked(id: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or if the parent does not implement
        // OnclickListener, so the sheet must be shown from such a parent's child fragment manager.
        listener = parentFragment as OnclickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delete_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDeleteProductBinding.bind(view)

        // Setting the peek height to the whole display height makes the sheet open fully instead
        // of at its default partial height.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).peekHeight =
                    Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so binding is already set.
        with(binding) {
            ivProductDeleteCover.setSquareImage(model.images?.large)
            tvProductDeleteTitle.text = model.name
            tvProductDeletePrice.text =
                getString(R.string.order_cost_with_id, model.id, model.price)
            tvProductDeleteCount.text = "${model.quantity.value} ${model.quantity.unit}"
            tvProductDeleteOldCount.paintFlags =
                tvProductDeleteOldCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvProductDeleteOldCount.text =
                "${model.originalQuantity.value} ${model.originalQuantity.unit}"
            // The struck-through original appears only when the quantity has changed, for example
            // 0 now against 3 originally.
            tvProductDeleteOldCount.showNow(model.quantity.value != model.originalQuantity.value)
            // The label matches what a click will do: restore a removed item, otherwise delete it.
            btnProductDelete.text = getString(
                if (model.productRemoved) R.string.common_recovery
                else R.string.common_delete
            )
            btnProductDelete.setDebounceOnClickListener {
                listener.onDeleteProductClicked(model.id)
                // The sheet is dismissed right after reporting and does not wait for the change to
                // finish.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance(
            model: OrderPositionModel
        ) = DeleteProductFragment().apply {
            this.model = model
        }
    }

}
