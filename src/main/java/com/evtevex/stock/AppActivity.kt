/*
 * Hosts the single fragment container that Cicerone navigation fills and ties the screen lifecycle
 * to the app-wide services. onCreate pulls every dependency from the application's component and,
 * on a fresh start only, lets the launcher choose the first screen. Between onResumeFragments and
 * onPause the navigator is attached, and two flows are collected: update state, which can show an
 * update dialog, and system messages, shown as dialogs or toasts. Each resume starts new
 * collection jobs and each pause cancels them. Dialog button callbacks and the in-app update
 * activity result are passed back to the update service.
 */
package com.evtevex.stock

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtevex.stock.di.AppActivityComponentProvider
import com.evtevex.stock.extension.showToast
import com.evtevex.stock.navigator.CancelledOrderNavigator
import com.evtevex.stock.system.SystemMessageNotifier
import com.evtevex.stock.system.SystemMessageType
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.ui.MessageDialogFragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The activity is its own coroutine scope on the Main dispatcher, so the flows collected with
 * launchIn(this) can show dialogs and toasts directly.
 */
class AppActivity : AppCompatActivity(), CoroutineScope by CoroutineScope(Dispatchers.Main),
    MessageDialogFragment.OnClickListener {

    private lateinit var navigatorHolder: NavigatorHolder
    /**
     * Built with the activity and bound to the container view, but Cicerone commands only reach it
     * while it is set on the holder.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.container)

    /**
     * Lazy, so the cast runs on first use in onCreate, once the application is attached; an
     * application that does not implement AppActivityComponentProvider fails here with
     * ClassCastException.
     */
    private val component by lazy {
        (application as AppActivityComponentProvider).provideAppActivityComponent()
    }

    /**
     * Kept so onPause can cancel the collection that onResumeFragments started; each resume
     * replaces it with a new job.
     */
    private var appUpdateStateJob: Job? = null

    /**
     * Public lateinit; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateService: AppUpdateService
    private lateinit var appUpdateController: AppUpdateController
    private lateinit var appLauncher: AppLauncher
    private lateinit var systemMessageNotifier: SystemMessageNotifier
    private var notifierJob: Job? = null
    private lateinit var cancelledOrderNavigator: CancelledOrderNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.layout_container)
        appLauncher = component.appLauncher()
        navigatorHolder = component.navigationHolder()
        appUpdateService = component.appUpdateService()
        appUpdateController = component.appUpdateController()
        systemMessageNotifier = component.systemMessageNotifier()
        cancelledOrderNavigator = component.cancelledOrderNavigator()
        // A restored state means the fragment manager brings back the existing screens, so the
        // launcher runs only on a fresh start and does not stack a second root on top of them.
        if (savedInstanceState == null) {
            appLauncher.coldStart(intent?.data)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without a data URI is ignored, because the launcher only acts on links.
        intent?.data?.let { appLauncher.handleNewIntent(it) }
    }

    /**
     * Fragments are resumed by this point. Subscribing and attaching the navigator here, then
     * undoing both in onPause, means events are only handled while the screen is in front.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeOnSystemMessages()
        navigatorHolder.setNavigator(navigator)
        // The service check runs on each emission, and an emission that passes still needs an
        // available update before checkUpdate shows anything.
        appUpdateStateJob = appUpdateController.state
            .filter { appUpdateService.isNeedCheckUpdate() }
            .onEach { checkUpdate() }
            .launchIn(this)
    }

    override fun onPause() {
        // Teardown runs in reverse order before super, so no collector or navigation command
        // touches the activity after it pauses.
        appUpdateStateJob?.cancel()
        navigatorHolder.removeNavigator()
        unsubscribeOnSystemMessages()
        super.onPause()
    }

    override fun onStop() {
        // Runs on every stop, including when the app goes to the background.
        appUpdateService.checkAndInstall()
        super.onStop()
    }

    private fun checkUpdate() {
        // The isFinishing check keeps the dialog from being shown on an activity that is being
        // torn down.
        if (appUpdateService.isAvailableUpdate() && !isFinishing) {
            showAppUpdateDialog()
        }
    }

    private fun showAppUpdateDialog() {
        // The tag is what the dialog callbacks below compare against to route button presses to
        // the update service.
        appUpdateService.appUpdateDialog.show(supportFragmentManager, UPDATE_DIALOG_TAG)
    }

    private fun showAlertMessage(message: String?) {
        val dialog = MessageDialogFragment.create(null, message, getString(R.string.common_good))
        // Shown with a null tag, so its button callbacks never match UPDATE_DIALOG_TAG and do
        // nothing here.
        dialog.show(supportFragmentManager, null)
    }

    private fun subscribeOnSystemMessages() {
        notifierJob = systemMessageNotifier.notifier
            .onEach {
                // Any other message type is dropped.
                when (it.type) {
                    SystemMessageType.ALERT -> showAlertMessage(it.text)
                    SystemMessageType.TOAST -> showToast(it.text, ToastType.NEGATIVE)
                    else -> Unit
                }
            }
            .launchIn(this)
    }

    private fun unsubscribeOnSystemMessages() {
        notifierJob?.cancel()
    }

    override fun onBackPressed() {
        // Falls back to the default behaviour when the container holds no BaseFragment or the
        // fragment's handler yields null.
        currentFragment?.onBackPressed()
            ?: super.onBackPressed()
    }

    private val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    override fun dialogPositiveClicked(tag: String) {
        if (UPDATE_DIALOG_TAG == tag) {
            appUpdateService.onUpdatePositiveClicked(this)
        }
    }

    override fun dialogNegativeClicked(tag: String) {
        if (UPDATE_DIALOG_TAG == tag) {
            appUpdateService.onUpdateNegativeClicked(this)
        }
    }

    /**
     * Cancelling the update dialog counts as declining the update.
     */
    override fun dialogCanceled(tag: String) {
        if (UPDATE_DIALOG_TAG == tag) {
            appUpdateService.onUpdateNegativeClicked(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // request code of the in-app update flow
        if (requestCode == 10101) {
            // Only RESULT_OK counts as success; any other result code, cancel included, is
            // reported as false.
            appUpdateService.onUpdateFinished(this, resultCode == Activity.RESULT_OK)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val UPDATE_DIALOG_TAG = "confirm_update_tag"
    }
}
