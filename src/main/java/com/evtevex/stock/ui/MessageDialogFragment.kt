package com.evtevex.stock.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evtevex.stock.common.R
import com.evtevex.stock.common.databinding.FragmentMessageDialogBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showTextOrHide

/**
 * A message with one positive button and a close icon. The answer goes, with the tag given to
 * create, to the parent fragment if it is an OnClickListener, else to the activity if it is one.
 */
class MessageDialogFragment : DialogFragment() {

    interface OnClickListener {
        fun dialogPositiveClicked(tag: String)

        fun dialogNegativeClicked(tag: String) {}

        fun dialogCanceled(tag: String) {}
    }

    private var _binding: FragmentMessageDialogBinding? = null
    private val binding get() = _binding!!

    private val requestTag: String
        get() = arguments?.getString(ARG_TAG).orEmpty()

    private val listener: OnClickListener?
        get() = parentFragment as? OnClickListener ?: activity as? OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.tvInformationTitle.showTextOrHide(args.getString(ARG_TITLE))
        binding.tvInformationMessage.showTextOrHide(args.getString(ARG_MESSAGE))
        binding.btnInformationApply.text = args.getString(ARG_POSITIVE) ?: getString(R.string.common_ok)
        binding.btnInformationApply.setDebounceOnClickListener {
            listener?.dialogPositiveClicked(requestTag)
            dismiss()
        }
        binding.ivInformationClose.setDebounceOnClickListener {
            listener?.dialogNegativeClicked(requestTag)
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.dialogCanceled(requestTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive_button_text"
        private const val ARG_TAG = "tag"

        fun create(
            title: String? = null,
            message: String? = null,
            positiveButtonText: String? = null,
            tag: String? = null
        ) = MessageDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE to positiveButtonText,
                ARG_TAG to tag
            )
        }
    }
}
