/*
 * Receives Firebase push messages and token refreshes, logs each one, and passes it to
 * NotifyGcmMessageHandler. When a message has a sender, the JSON under libnotify_data in its data
 * map is parsed into a NotifyModel. That model then drives three side effects in order: queueing a
 * notification sound, reporting an order number taken from the toast title, and forwarding a
 * courier status read from the landing deep link. Collaborators come lazily from a component
 * supplied by the application, so none is resolved until a message first needs it.
 */
package com.evtevex.stock

import androidx.core.net.toUri
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.config.AppConfigDataSource
import com.evtevex.stock.di.GcmServiceComponent
import com.evtevex.stock.di.GcmServiceComponentProvider
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.controller.CourierPushStatus
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.evtevex.stock.model.DeepLink
import com.evtevex.stock.model.NotifyModel
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode.NONE
import logging.Logger
import push.NotifyGcmMessageHandler
import timber.log.Timber

class GcmMessageHandlerService : FirebaseMessagingService() {

    companion object {
        private const val LOG_TAG = "GcmMessageHandlerService"
        private const val LIBNOTIFY_DATA_KEY = "libnotify_data"
    }

    /**
     * The application must implement GcmServiceComponentProvider, or the cast fails on first
     * access. NONE skips locking, so concurrent first access is not guarded.
     */
    private val component: GcmServiceComponent by lazy(NONE) {
        (application as GcmServiceComponentProvider).provideGcmServiceComponent()
    }
    private val notificationPlaybackManager: NotificationPlaybackManager by lazy(NONE) {
        component.notificationPlaybackManager()
    }
    private val cancelledOrderController: CancelledOrderController by lazy(NONE) {
        component.cancelledOrderController()
    }
    private val courierStatusController: CourierStatusController by lazy(NONE) {
        component.courierStatusController()
    }
    private val deepLinkHandler: DeepLinkHandler by lazy(NONE) {
        component.deepLinkHandler()
    }
    private val remoteConfig: AppConfigDataSource by lazy(NONE) {
        component.remoteConfig()
    }
    private val analytics: Analytics by lazy(NONE) {
        component.analytics()
    }

    private val gson: Gson by lazy { Gson().newBuilder().create() }

    /**
     * Does nothing when the map has no libnotify_data entry.
     */
    private fun parseData(map: Map<String, String>) {
        map[LIBNOTIFY_DATA_KEY]?.let { libnotifyMessage ->
            try {
                // Only malformed JSON is caught. It skips all three steps below, while other
                // exceptions still propagate.
                // Pushes without a notification (in-app, ping) have nothing for the steps below.
                val model = gson.fromJson(libnotifyMessage, NotifyModel::class.java).takeIf { it.notification != null } ?: return@let
                playSound(model)
                processCancelledOrder(model)
                processCourierChanges(model)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
    }

    private fun playSound(model: NotifyModel) {
        // Only the exact string "1" queues a sound; any other value, including null, is skipped.
        if (model.notification.useSound == "1") {
            notificationPlaybackManager.addToQueue()
        }
    }

    private fun processCancelledOrder(model: NotifyModel) {
        model.notification.toast?.title?.let { title ->
            val textToFind = "отменен"
            if (title.contains(textToFind, ignoreCase = true)) {
                // The order id runs from the first digit to the last, so "№5678" yields "5678".
                // Digits with other text between them keep that text, so "12-34" yields "12-34".
                val startIndex = title.indexOfFirst { it.isDigit() }
                val endIndex = title.indexOfLast { it.isDigit() }
                // No order number in the title
                if (startIndex < 0) return@let
                val orderId = title.substring(startIndex, endIndex + 1)
                cancelledOrderController.setValue(orderId)
            }
        }
    }

    private fun processCourierChanges(model: NotifyModel) {
        val landing = model.notification.landing
        Timber.d("landing is $landing")
        // Each early exit and each outcome sends its own analytics event, so the events show which
        // step a push stopped at.
        if (landing == null) {
            analytics.sendEvent("Courier push - Landing is null")
            return
        }
        val uri = landing.deeplink?.url?.toUri()
        if (uri == null) {
            analytics.sendEvent("Courier push - Deeplink is null")
            return
        }
        when (val link = deepLinkHandler.handle(uri)) {
            is DeepLink.OrderDetails -> {
                // A null arrival status sends no event and changes nothing.
                link.courierArrivalStatus?.let { status ->
                    analytics.sendEvent("Courier push - Success")
                    // PICKED_UP still counts as a success event but is not forwarded to the
                    // controller.
                    if (link.courierArrivalStatus != CourierArrivalStatus.PICKED_UP) {
                        courierStatusController.changeCourierStatus(
                            CourierPushStatus(link.id, status)
                        )
                    }
                }
            }
            else -> {
                analytics.sendEvent("Courier push - Courier status is null")
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data

        val text = "message received from $from with data $data"
        Timber.d(text)
        Logger.log(LOG_TAG, text)

        // A message with no sender is only logged; neither the library handler nor parseData sees
        // it.
        if (from == null) return
        // The library handler sees the data before the app's own parsing of the same map.
        NotifyGcmMessageHandler.handleMessage(this, from, data)
        parseData(data)
    }

    /**
     * Each new token is logged in full and handed to the library.
     */
    override fun onNewToken(token: String) {
        val text = "token refresh. onNewToken: $token"
        Timber.d(text)
        Logger.log(LOG_TAG, text)
        NotifyGcmMessageHandler.refreshToken(this, token)
    }
}
