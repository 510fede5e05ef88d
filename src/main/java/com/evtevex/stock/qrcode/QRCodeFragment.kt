/*
 * Bottom sheet that shows a QR code for a text passed in its arguments. newInstance stores the
 * text, and a lazily built component uses it to create the view model in onCreate. onViewCreated
 * binds the layout, and onActivityCreated wires the dismiss button and starts observing the view
 * model's bitmap, which is drawn once it arrives. The binding is cleared in onDestroyView, so it
 * may only be read between onViewCreated and onDestroyView.
 */
package com.evtevex.stock.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.BundleExtractorDelegate
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.qrcode.databinding.FragmentQrCodeBinding
import com.evtevex.stock.qrcode.di.QRCodeComponent
import com.evtevex.stock.qrcode.di.QRCodeComponentProvider
import com.evtevex.stock.qrcode.di.QRCodeModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class QRCodeFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TEXT = "arg_text"

        fun newInstance(text: String) = QRCodeFragment().apply {
            arguments = Bundle().apply { putString(ARG_TEXT, text) }
        }
    }

    private var _binding: FragmentQrCodeBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: QRCodeViewModel

    // Reads the text argument; a value of another type is rejected
    private val text: String by BundleExtractorDelegate { thisRef: Fragment ->
        val key = ARG_TEXT
        // A missing argument gives null, which passes this check and then fails at the non-null
        // cast below.
        val result = thisRef.arguments?.get(key)
        if (result != null && result !is String) {
            throw ClassCastException("Property $key has different class type")
        }
        result as String
    }
    /**
     * First accessed in onCreate and requires the application to implement
     * QRCodeComponentProvider.
     */
    private val component: QRCodeComponent by lazy {
        (requireActivity().application as QRCodeComponentProvider)
            .provideQRCodeComponent(QRCodeModule(text))
    }

    private fun initObservers() {
        viewModel.initView.observe(
            viewLifecycleOwner
        ) { data ->
            data?.let {
                binding.ivQrCode.setImageBitmap(it.bitmap)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnQrCodeReady.setDebounceOnClickListener { dismiss() }
        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's store, so the same view model, and its already converted
        // bitmap, survive a configuration change.
        viewModel =
            ViewModelProvider(viewModelStore, component.viewModelFactory())[
                QRCodeViewModelImpl::class.java
            ]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qr_code, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentQrCodeBinding.bind(view)
    }

}
