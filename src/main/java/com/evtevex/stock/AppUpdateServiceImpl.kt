/*
 * Drives Google Play in-app updates for the app. On construction it registers a listener and
 * requests update info. The result becomes an allowed update type: immediate only when priority
 * reaches 5, otherwise flexible, otherwise none, and availability is reported to the controller.
 * Callers then fetch a dialog, send its button clicks to startUpdate and report the outcome of the
 * flow through onUpdateFinished. Install progress from Play is kept in the shared state, so
 * checkAndInstall can finish an update only after its download has completed.
 */
package com.evtevex.stock

import android.app.Activity
import android.content.Context
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.extension.showToast
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import timber.log.Timber

// show update dialog and handle it by google services SDK
class AppUpdateServiceImpl(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateController: AppUpdateController
) : AppUpdateService {

    companion object {
        /**
         * An update is forced as immediate only at priority 5 or above, and only if Play allows
         * it; for example, priority 4 with both types allowed becomes flexible.
         */
        private const val HIGH_PRIORITY_UPDATE = 5

        /**
         * Public so the hosting activity can match the result of the flow started in startUpdate.
         */
        const val APP_UPDATE_REQUEST_CODE = 10101
        const val CONFIRM_UPDATE_TAG = "confirm_update_tag"

        private const val TAG = "AppUpdateServiceImpl"
        private const val MESSAGE_STATE_PATTERN = "onStateUpdate: %s"
        private const val MESSAGE_UPDATE_PATTERN = "UpdateListener - Result: %s"
        private const val MESSAGE_UPDATE_EXCEPTION_PATTERN = "UpdateListener - Exception: %s"
        private const val MESSAGE_INSTALL_PATTERN = "InstallListener - Result: %s"
        private const val MESSAGE_INSTALL_EXCEPTION_PATTERN = "InstallListener - Exception: %s"
    }

    /**
     * State shared by both listeners and the public methods. It starts with status 0 and no type,
     * so isAvailableUpdate stays false until update info arrives.
     */
    private class AppUpdateState {
        //last tracking status
        var installStatus = 0
        //allowed update type, null if no update is available
        var installType: Int? = null
        //google api object contains information about new update
        var appUpdateInfo: AppUpdateInfo? = null
    }

    private val appUpdateState = AppUpdateState()
    /**
     * Cleared after a successful update, and by getAppUpdateDialog for flexible updates. It stays
     * true while an immediate update is pending.
     */
    private var isNeedCheck = true
    private val updateListener = UpdateListener()
    private val installListener = InstallListener()

    /**
     * The check runs as soon as the service is built, so availability is known without any caller
     * action.
     */
    init {
        checkUpdate()
    }

    override fun isAvailableUpdate(): Boolean {
        return appUpdateState.installType != null
    }

    override fun isNeedCheckUpdate(): Boolean {
        return isNeedCheck
    }

    /**
     * Install state changes and the update info result both go to the same UpdateListener, which
     * keeps appUpdateState current.
     */
    override fun checkUpdate() {
        appUpdateManager.registerListener(updateListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(updateListener)
            .addOnFailureListener(updateListener)
    }

    override fun checkAndInstall() {
        // Only a finished download can be completed. That status comes from onStateUpdate, or is
        // restored after a failed completion; any other status does nothing.
        if (appUpdateState.installStatus == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
                .addOnSuccessListener(installListener)
                .addOnFailureListener(installListener)
        }
    }

    override fun onUpdateFinished(activity: Activity, isSuccess: Boolean) {
        if (isSuccess) {
            isNeedCheck = false
            // A successful immediate update closes the calling activity, while a flexible one
            // leaves it running.
            if (appUpdateState.installType == AppUpdateType.IMMEDIATE) {
                activity.finish()
            }
        } else {
            context.showToast(
                resourceProvider.getString(R.string.update_in_cancel),
                type = ToastType.NEGATIVE
            )
        }
    }

    override fun onUpdatePositiveClicked(activity: Activity) {
        startUpdate(activity)
    }

    override fun onUpdateNegativeClicked(activity: Activity) {
        // For immediate updates the negative button also starts the flow, so the update cannot be
        // declined; flexible updates are simply dismissed.
        if (appUpdateState.installType == AppUpdateType.IMMEDIATE) {
            startUpdate(activity)
        }
    }

    override fun getAppUpdateDialog(): MessageDialogFragment {
        // Showing the prompt for a flexible update turns further checks off, while an immediate
        // update keeps them on so the prompt can return.
        isNeedCheck = appUpdateState.installType == AppUpdateType.IMMEDIATE
        var title = resourceProvider.getString(R.string.update_flexible_title)
        var message = resourceProvider.getString(R.string.update_flexible_message)
        if (appUpdateState.installType == AppUpdateType.IMMEDIATE) {
            title = resourceProvider.getString(R.string.update_immediate_title)
            message = resourceProvider.getString(R.string.update_immediate_message)
        }
        return MessageDialogFragment.create(
            title = title,
            message = message,
            positiveButtonText = resourceProvider.getString(R.string.common_refresh),
            tag = CONFIRM_UPDATE_TAG
        )
    }

    /**
     * The two !! assume setUpdateInfo has stored the info and chosen a non-null type. If not, the
     * exception is caught and logged just like any error the flow throws.
     */
    private fun startUpdate(activity: Activity) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateState.appUpdateInfo!!,
                appUpdateState.installType!!,
                activity,
                APP_UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    private inner class UpdateListener :
        InstallStateUpdatedListener,
        OnFailureListener,
        OnSuccessListener<AppUpdateInfo> {
        override fun onStateUpdate(state: InstallState) {
            Timber.tag(TAG).d(String.format(MESSAGE_STATE_PATTERN, state))
            setInstallStatus(state.installStatus())
            // Only a flexible update downloads while the app keeps running, so the user gets a
            // positive toast when its download completes.
            if (state.installStatus() == InstallStatus.DOWNLOADED
                && appUpdateState.installType == AppUpdateType.FLEXIBLE
            ) {
                context.showToast(
                    R.string.update_in_background,
                    type = ToastType.POSITIVE
                )
            }
        }

        override fun onSuccess(info: AppUpdateInfo) {
            Timber.tag(TAG).d(String.format(MESSAGE_UPDATE_PATTERN, info))
            setUpdateInfo(info)
        }

        override fun onFailure(e: Exception) {
            Timber.tag(TAG).d(String.format(MESSAGE_UPDATE_EXCEPTION_PATTERN, e.message))
            Timber.tag(TAG).e(e)
        }
    }

    /**
     * Receives the result of completeUpdate, which is started only from checkAndInstall.
     */
    private inner class InstallListener : OnSuccessListener<Void?>, OnFailureListener {
        override fun onSuccess(result: Void?) {
            Timber.tag(TAG).d(String.format(MESSAGE_INSTALL_PATTERN, result))
            //update completed, mark it as installed
            setInstallStatus(InstallStatus.INSTALLED)
        }

        override fun onFailure(e: Exception) {
            Timber.tag(TAG).d(String.format(MESSAGE_INSTALL_EXCEPTION_PATTERN, e.message))
            Timber.tag(TAG).e(e)
            //install failed, keep the downloaded status so it can be retried
            setInstallStatus(InstallStatus.DOWNLOADED)
        }
    }

    private fun setInstallStatus(installStatus: Int) {
        appUpdateState.installStatus = installStatus
    }

    private fun setUpdateInfo(info: AppUpdateInfo) {
        appUpdateState.appUpdateInfo = info
        // Immediate wins when both apply. For example, priority 5 with immediate allowed gives
        // IMMEDIATE, priority 2 with only flexible allowed gives FLEXIBLE, and no allowed type
        // gives null.
        val isImmediate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                && info.updatePriority() >= HIGH_PRIORITY_UPDATE
        val isFlexible = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        appUpdateState.installType = when {
            isImmediate -> AppUpdateType.IMMEDIATE
            isFlexible -> AppUpdateType.FLEXIBLE
            else -> null
        }
        // The controller gets true exactly when a type was chosen, matching isAvailableUpdate.
        appUpdateController.setValue(appUpdateState.installType != null)
    }

}
