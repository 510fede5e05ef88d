/*
 * Bottom-sheet dialog offering a decline button during picker code scanning, which reports the
 * outcome to its parent fragment. newInstance stores the model in the arguments, and a delegate
 * reads it back. onAttach takes the parent fragment as listener, and onCreate fetches analytics
 * from the application component, both before the view exists. The binding lives from
 * onViewCreated to onDestroyView. The button logs an event, asks for a forced request and
 * dismisses; cancelling only notifies the listener.
 */
package orderdetail

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.extension.BundleExtractorDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.PickerCodeScanBinding
import com.google.android.material.R as MaterialR
import orderdetail2.PickerCodeScanComponentProvider

class PickerCodeScanDialog : BottomSheetDialogFragment() {

    private var binding: PickerCodeScanBinding? = null

    /**
     * Throws when used outside the view's lifetime.
     */
    private val requireBinding get() = binding!!

    // Reads the model from the arguments and fails when it has another type
    private val model: PickerCodeScanModel? by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(MODEL_KEY)
        if (value != null && value !is PickerCodeScanModel) {
            throw ClassCastException("Property $MODEL_KEY has different class type")
        }
        // A missing argument gives null, which the views read as false for both flags.
        value as PickerCodeScanModel?
    }

    private var listener: Listener? = null

    private lateinit var analytics: Analytics

    private fun initViews() {
        with(requireBinding) {
            btnScanDecline.setOnClickListener { onDeclineClicked() }
            val textRes = if (model?.isDctDevice == true) {
                StringIds.pickerCodeScanDctTitle
            } else {
                StringIds.pickerCodeScanCameraTitle
            }
            btnScanDecline.text = getString(textRes)
            // Hidden unless flagOne is true; a null model hides it.
            btnScanDecline.isVisible = model?.flagOne ?: false
        }
    }

    private fun onDeclineClicked() {
        analytics.sendEvent("Order - ID Magnit Request Force")
        // Passes the DCT flag as isListenRfid; without a listener only the event and the dismiss
        // happen.
        listener?.onForceRequest(model?.isDctDevice ?: false)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent fragment does not implement Listener, and then every callback is
        // skipped.
        listener = parentFragment as? Listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Not reached by the button's dismiss, and outside taps are disabled, so this mainly
        // follows a back press.
        listener?.onCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with a ClassCastException unless the application implements the provider.
        val component = (requireActivity().application as PickerCodeScanComponentProvider)
            .providePickerCodeScanComponent()
        analytics = component.analytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutIds.pickerCodeScanDialog, container)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PickerCodeScanBinding.bind(view)
        // On show, the sheet cannot be swiped away and peeks at full screen height, so it opens
        // fully expanded.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<View>(MaterialR.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    isHideable = false
                    peekHeight = Resources.getSystem().displayMetrics.heightPixels
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
        initViews()
    }

    interface Listener {
        fun onCancelled()
        fun onForceRequest(isListenRfid: Boolean)
    }

    companion object {

        private const val MODEL_KEY = "model_key"

        fun newInstance(model: PickerCodeScanModel) =
            PickerCodeScanDialog().apply {
                arguments = bundleOf(
                    MODEL_KEY to model
                )
            }
    }
}
