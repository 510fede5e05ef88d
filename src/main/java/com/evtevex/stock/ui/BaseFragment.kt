package com.evtevex.stock.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.showKeyboard

abstract class BaseFragment : Fragment() {

    abstract val layoutRes: Int

    private val viewHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    override fun onDestroyView() {
        viewHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Called by AppActivity for the fragment in the container; does nothing unless overridden.
     */
    open fun onBackPressed() {}

    /**
     * Runs the action in a later main-thread message, and only while the view still exists.
     */
    fun postViewAction(action: () -> Unit) {
        viewHandler.post {
            if (view != null) action()
        }
    }

    fun showProgressDialog(show: Boolean) {
        val current = childFragmentManager.findFragmentByTag(BaseFragmentKt.PROGRESS_TAG) as? DialogFragment
        if (show && current == null) {
            ProgressDialogFragment().show(childFragmentManager, BaseFragmentKt.PROGRESS_TAG)
        } else if (!show) {
            current?.dismissAllowingStateLoss()
        }
    }

    fun showKeyboard(container: View, edit: View) {
        container.showKeyboard(edit)
    }

    fun hideKeyboard(container: View) {
        container.hideKeyboard()
    }
}
