/*
 * Extensions that let a fragment open system screens, external links and the dialer through
 * intents, and show snackbars and toasts. Link and dialer launches catch the exception thrown when
 * no app handles the intent and log it with Timber. openApp first tries a fixed support link and
 * then falls back to a toast. The toast helpers go through the fragment's view context, so they do
 * nothing once the view is destroyed.
 */
package com.evtevex.stock.extension

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evtevex.stock.ToastType
import com.evtevex.stock.common.R
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * Opens this app's system details page, using a package: URI built from the host activity's
 * package name.
 */
fun Fragment.openSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", this.activity?.packageName,
                                                        null)
        ))
}

fun Fragment.openNotificationPolicySettings() {
    // The notification policy access screen exists only from API 23, so older devices get no
    // action.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }
}

fun Fragment.showSnackBar(
    message: Int,
    actionRes: Int? = null,
    offsetDp: Int? = null,
    duration: Int = Snackbar.LENGTH_INDEFINITE
) {
    // Throws if the fragment is detached or if the activity layout has no view with
    // R.id.container.
    Snackbar.make(requireActivity().findViewById<View>(R.id.container)!!, getString(message), duration).apply {
        actionRes?.let {
            // The action only dismisses the snackbar and runs no other callback.
            setAction(getString(it)) {
                dismiss()
            }
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.picker_wasabi_700))
        }
        // Shift the snackbar up by the given offset in dp
        offsetDp?.let {
            // Converts dp to pixels, so 16 dp at density 2.0 gives a translationY of -32 px.
            view.translationY = -(it * requireContext().resources.displayMetrics.density)
        }
    }.show()
}

fun Fragment.openApp(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Timber.e(e)
        // This is the second attempt, and if it also fails the user sees a toast.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_helpdesk")))
        } catch (e: Exception) {
            Timber.e(e)
            showToastMessage(R.string.common_error_support_channel_not_found)
        }
    }
}


fun Fragment.showToastMessage(stringResId: Int, type: ToastType = ToastType.NEGATIVE) {
    // View is null between onDestroyView and the next onCreateView, so no toast is shown then.
    view?.context?.showToast(stringResId, type)
}

fun Fragment.showToastMessage(message: String?, type: ToastType = ToastType.NEGATIVE) {
    view?.context?.showToast(message, type)
}

fun Fragment.phoneCall(phone: String?) {
    // A null number does nothing, and ACTION_DIAL only fills in the dialer without placing the
    // call.
    phone?.let {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        } catch (e: Exception) {
            Timber.e("action call error: $e")
        }
    }
}
