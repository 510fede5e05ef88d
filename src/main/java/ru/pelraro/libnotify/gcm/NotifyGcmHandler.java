/*
 * Receives push messages from the message bus, screens them, and routes each accepted one by its
 * type. After init registers for GCM_MESSAGE_RECEIVED, handleMessage checks the sender id and
 * parses the raw JSON into a NotifyGcmMessage. It then applies four filters in order: empty id,
 * instance id mismatch, duplicate id and expired ttl. Each rejection is tracked as a PushStatus
 * event and, when isStatusRequired holds, is also reported in a push status request. Accepted
 * messages are recorded as Delivered and then trigger a settings update, a content fetch, a
 * broadcast, or a repost on the bus. The processedIds set is the only state kept between calls.
 */
package ru.pelraro.libnotify.gcm;

import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

import core.LifecycleListener;

import app.request.RequestExecutor;
import app.request.RequestLauncher;

import ru.pelraro.libnotify.requests.NotifyRequestFactory;

import app.device.BroadcastDeviceInfo;

import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;

import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;

import logging.ErrorLogger;
import logging.Logger;

import serialization.ValueSerializer;

import ru.pelraro.notify.core.utils.json.JsonParseException;

import javax.inject.Provider;

public final class NotifyGcmHandler implements LifecycleListener, MessageHandler {

    private final Provider<RequestExecutor> uploaderProvider;
    private final Provider<NotifyRequestFactory> requestFactoryProvider;
    private final Provider<NotifySettings> timeProvider;
    private final Provider<BroadcastDeviceInfo> instanceIdProvider;
    private final AnalyticsTracker statistics;
    private final MessageBus messageBus;
    private final AppConfig appConfig;

    /**
     * Holds the ids of messages that passed the empty-id and instance checks: the message id for
     * INAPP and the push id for every other type. Ids are only ever added, so a repeated id is
     * dropped for the life of this handler instance.
     */
    private final HashSet<String> processedIds = new HashSet<>();

    /**
     * Package-private, so it is built from within this package, here by the factory. The bus,
     * config and tracker arrive ready to use, while the other four arrive as providers and are
     * fetched only when a path needs them.
     */
    NotifyGcmHandler(MessageBus messageBus, AppConfig appConfig,
                     AnalyticsTracker statistics, Provider<BroadcastDeviceInfo> instanceIdProvider,
                     Provider<NotifySettings> timeProvider, Provider<RequestExecutor> uploaderProvider,
                     Provider<NotifyRequestFactory> requestFactoryProvider) {
        this.messageBus = messageBus;
        this.appConfig = appConfig;
        this.statistics = statistics;
        this.instanceIdProvider = instanceIdProvider;
        this.timeProvider = timeProvider;
        this.uploaderProvider = uploaderProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final void init() {
        // Must run before any push can reach handleMessage. The registration covers only the
        // GCM_MESSAGE_RECEIVED type.
        messageBus.register(Collections.singletonList(MessageType.GCM_MESSAGE_RECEIVED), this);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Any type other than GCM_MESSAGE_RECEIVED reaches the default branch and returns false.
        MessageType type = MessageUtils.getType(message, "NotifyGcmHandler");
        switch (type) {
            case GCM_MESSAGE_RECEIVED:
                String mmasdId = MessageUtils.getArg(message, String.class, 0);
                // Argument 0 is compared with the configured sender id. On a mismatch the case
                // falls through to default and returns false. On a match the method returns true,
                // even when processing fails.
                if (appConfig.getSenderId().equals(mmasdId)) {
                    String raw = MessageUtils.getArg(message, String.class, 1);
                    Logger.trace("NotifyGcmHandler", "gcm message received: %s", raw);
                    try {
                        // A parse failure surfaces as JsonParseException and is tracked as
                        // JsonError in the catch below.
                        NotifyGcmMessage gcmMessage = ValueSerializer.fromJson(raw, NotifyGcmMessage.class);

                        boolean enableStatusSending;

                        //first, check message id
                        String pushId =
                                gcmMessage.type == NotifyGcmMessage.MessageType.INAPP
                                        ? gcmMessage.getMessageId()
                                        : gcmMessage.getPushId();

                        // A message with an empty id cannot be deduplicated, so it is dropped
                        // before it reaches processedIds. Its event carries no metadata and passes
                        // 5 as the last argument whatever send_events_immediately holds.
                        if (TextUtils.isEmpty(pushId)) {
                            statistics.trackEvent("PushStatus", "EmptyMeta", null, null, 5);

                            // Every rejection path uses the same rule: a status request is sent
                            // for DIRECT messages, or when push_status_required is 1.
                            if (isStatusRequired(gcmMessage)) {
                                enableStatusSending = true;
                            } else {
                                enableStatusSending = false;
                            }

                            if (enableStatusSending) {
                                // The reason passed to the status request is the same string as
                                // the tracked event name, and the backoff is computed from the
                                // current time.
                                RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "EmptyMeta", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                            }

                            Logger.debug("NotifyGcmHandler", "notification with empty id");
                            // Returning true marks the message as consumed even though it was
                            // dropped.
                            return true;
                        }

                        //second, check instance id
                        if (!TextUtils.isEmpty(gcmMessage.instance_id)) {
                            // Only messages that carry an instance id are checked, so a null or
                            // empty instance_id is accepted on any device.
                            String instanceId = instanceIdProvider.get().getInstanceId();
                            // TextUtils.equals treats a null device id as unequal to the non-empty
                            // message id, so such a message is dropped here as well.
                            if (!TextUtils.equals(gcmMessage.instance_id, instanceId)) {
                                // The last argument is 5 when send_events_immediately is 1 and 1
                                // otherwise. Every tracked event that has metadata uses this same
                                // rule.
                                statistics.trackEvent("PushStatus", "InstanceNotMatched", null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                                if (isStatusRequired(gcmMessage)) {
                                    enableStatusSending = true;
                                } else {
                                    enableStatusSending = false;
                                }

                                if (enableStatusSending) {
                                    RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "InstanceNotMatched", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                                }

                                Logger.debug("NotifyGcmHandler", "notification with not matched instance id");
                                return true;
                            }
                        }

                        //third, check this message on duplicate
                        if (!processedIds.add(gcmMessage.type == NotifyGcmMessage.MessageType.INAPP ? gcmMessage.getMessageId() : gcmMessage.getPushId())) {
                            // Reached when processedIds already held the id. Ids of messages
                            // rejected by the earlier checks are never stored. An id is stored
                            // before the ttl check, so a second copy of an expired message is
                            // reported as Duplicate, not TtlExpired.
                            statistics.trackEvent("PushStatus", "Duplicate", null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                            if (isStatusRequired(gcmMessage)) {
                                enableStatusSending = true;
                            } else {
                                enableStatusSending = false;
                            }

                            if (enableStatusSending) {
                                RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "Duplicate", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                            }

                            Logger.info("NotifyGcmHandler", "notification dropped as a duplicate");
                            return true;
                        }

                        //forth, check ttl
                        boolean ttlExpired = false;
                        // A null ttl skips the expiry check. Otherwise issue_time and ttl are
                        // handed to the settings object, which decides whether the message is
                        // still valid.
                        if ((gcmMessage.ttl != null) && !timeProvider.get().isWithinTtl(gcmMessage.issue_time, gcmMessage.ttl)) {
                            statistics.trackEvent("PushStatus", "TtlExpired", null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);
                            // Unlike the earlier checks, expiry does not return at once: the event
                            // and any status request go out first, and the decision to stop comes
                            // below.
                            ttlExpired = true;

                            if (isStatusRequired(gcmMessage)) {
                                enableStatusSending = true;
                            } else {
                                enableStatusSending = false;
                            }

                            if (enableStatusSending) {
                                RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "TtlExpired", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                            }
                        }

                        //if ttl expired -> go on only for a notification that may be shown expired
                        if (ttlExpired) {
                            Logger.debug("NotifyGcmHandler", "notification ttl expired");
                            try {
                                // Only a NOTIFICATION can continue after expiry. Any other type
                                // throws here, and the inner catch returns true instead of
                                // reporting a FormatError.
                                if (gcmMessage.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
                                    throw new NotifyGcmMessage.IllegalContentException("No notification for type " + gcmMessage.type);
                                }
                                Integer showExpired = NotifyGcmMessage.requireSet(gcmMessage.notification, "Notification").show_expired;
                                // show_expired must be exactly 1 for the message to go on. For
                                // example, an expired notification with show_expired set to 0 or
                                // null is tracked as TtlExpired and goes no further.
                                if (!(showExpired != null && showExpired == 1)) {
                                    return true;
                                } else {
                                    Logger.info("NotifyGcmHandler", "notification ttl expired, but silent show expired true");
                                }
                            } catch (NotifyGcmMessage.IllegalContentException ignored) {
                                // An expired message with a missing notification body also lands
                                // here, so it is dropped without a FormatError event.
                                return true;
                            }
                        }

                        // Stamps the local receipt time on each accepted message before it is
                        // tracked or posted.
                        gcmMessage.timestamp = System.currentTimeMillis();

                        Map<String, Object> attributes = new HashMap<>();
                        NotifyGcmMessage.MessageType receivedType = gcmMessage.type;
                        // A null type is rejected only at this point, because the earlier checks
                        // compared it without failing. Such a message has already been added to
                        // processedIds by the time it is tracked as FormatError.
                        if (receivedType == null) {
                            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                        }
                        attributes.put("PushReceivedType", receivedType);
                        attributes.put("PushStatus", "Delivered");

                        // Every accepted type, PING and FETCH_CONTENT included, is counted as
                        // Delivered with its type before dispatch.
                        statistics.trackEvents(attributes, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                        NotifyGcmMessage.MessageType pushType = gcmMessage.type;
                        if (pushType == null) {
                            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                        }

                        switch (pushType) {
                            case PING: {
                                Logger.trace("NotifyGcmHandler", "process ping message: %s", raw);

                                // Unlike the other events, the fourth argument here is the push id
                                // rather than the metadata string. Pings send no status request.
                                statistics.trackEvent("PushStatus", "PingReceived", null, gcmMessage.type == NotifyGcmMessage.MessageType.INAPP ? gcmMessage.getMessageId() : gcmMessage.getPushId(), isSendEventsImmediately(gcmMessage) ? 5 : 1);
                                messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_API_SETTINGS_UPDATE_NOW, null));
                                break;
                            }
                            case NOTIFICATION: {
                                Logger.verbose("NotifyGcmHandler", "process notification");

                                if (gcmMessage.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
                                    throw new NotifyGcmMessage.IllegalContentException("No notification for type " + gcmMessage.type);
                                }
                                // A failure in these lookups goes to the catch blocks below, after
                                // Delivered has already been tracked.
                                NotifyGcmMessage.Notification notification = NotifyGcmMessage.requireSet(gcmMessage.notification, "Notification");
                                NotifyGcmMessage.Notification.Toast toast = (NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast, "Toast");
                                Map landings = (Map) NotifyGcmMessage.requireNonNull(notification.landing, "LandingMap");
                                // The toast's landing value selects the target entry from the
                                // landing map, and that entry's type is tracked below.
                                NotifyGcmMessage.Notification.Landing targetLanding = NotifyGcmMessage.Notification.findLanding(toast.landing, landings);

                                NotifyGcmMessage.Notification.Landing.LandingType landingType = targetLanding.type;
                                if (landingType == null) {
                                    throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                                }

                                statistics.trackEvent("PushReceivedLandingType", landingType, null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                                // Unlike DIRECT, a notification reports Delivered to the server
                                // only when push_status_required is 1.
                                if (gcmMessage.push_status_required != null && gcmMessage.push_status_required == 1) {
                                    RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "Delivered", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                                }

                                // The whole message, timestamp included, is reposted on the bus
                                // under a new type for the next stage.
                                messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED, gcmMessage));
                                break;
                            }
                            case DIRECT: {
                                Logger.verbose("NotifyGcmHandler", "process direct push");
                                if (gcmMessage.type != NotifyGcmMessage.MessageType.DIRECT) {
                                    throw new NotifyGcmMessage.IllegalContentException("No direct for type " + gcmMessage.type);
                                }
                                NotifyGcmMessage.Direct direct = NotifyGcmMessage.requireSet(gcmMessage.direct, "Direct");
                                HashMap<String, String> map = new HashMap<>();
                                // Content must be non-empty. The payload and the push id are sent
                                // as extras in a broadcast on the ru.pelraro.libnotify.direct_push
                                // action.
                                map.put("direct_push_payload", NotifyGcmMessage.requireNotEmpty(direct.content, "Content"));
                                map.put("direct_push_id", gcmMessage.type == NotifyGcmMessage.MessageType.INAPP ? gcmMessage.getMessageId() : gcmMessage.getPushId());

                                // The boolean result only selects Handled or Unhandled in the
                                // tracked event. The status request below is sent either way.
                                boolean handled = instanceIdProvider.get().sendBroadcast("ru.pelraro.libnotify.direct_push", map);
                                Logger.log("NotifyGcmHandler", "direct push handled result: %s", handled);

                                statistics.trackEvent("DirectPushStatus", handled ? "Handled" : "Unhandled", null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                                // DIRECT always reports Delivered, which matches isStatusRequired
                                // treating DIRECT as always needing a status.
                                RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "Delivered", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                                break;
                            }
                            case FETCH_CONTENT: {
                                // Only the Delivered event above is tracked, and no status request
                                // is sent. The fetch is triggered on the bus with no payload.
                                messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_INAPP_FETCH_DATA, null));
                                break;
                            }
                            case INAPP: {
                                Logger.verbose("NotifyGcmHandler", "process inapp");

                                // INAPP tracks PushStatus Delivered a second time, as a single
                                // event, on top of the combined attributes tracked above.
                                statistics.trackEvent("PushStatus", "Delivered", null, getMetadata(gcmMessage), isSendEventsImmediately(gcmMessage) ? 5 : 1);

                                if (gcmMessage.push_status_required != null && gcmMessage.push_status_required == 1) {
                                    RequestLauncher.launch("NotifyGcmHandler", uploaderProvider.get(), requestFactoryProvider.get().createPushStatusRequest(getMetadata(gcmMessage), "Delivered", timeProvider.get().computeBackoff(System.currentTimeMillis())));
                                }

                                messageBus.post(MessageUtils.createMessage(MessageType.NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED, gcmMessage));
                                break;
                            }
                            default: {
                                NotifyGcmMessage.MessageType unexpectedType = gcmMessage.type;
                                if (unexpectedType == null) {
                                    throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                                }
                                // Thrown for any type not handled above. The Throwable branch
                                // catches it and tracks it as GeneralError.
                                throw new IllegalArgumentException("unexpected message type " + unexpectedType);
                            }
                        }
                    } catch (NotifyGcmMessage.IllegalContentException ice) {
                        Logger.error("NotifyGcmHandler", "failed to process server notification with illegal format", ice);
                        // Error events carry no metadata and always pass 5 as the last argument.
                        statistics.trackEvent("PushStatus", "FormatError", null, null, 5);
                    } catch (JsonParseException jpe) {
                        Logger.error("NotifyGcmHandler", "failed to process server notification with unexpected json", jpe);
                        statistics.trackEvent("PushStatus", "JsonError", null, null, 5);
                    } catch (Throwable tr) {
                        // Throwable catches everything, errors included, so no failure escapes
                        // handleMessage, and the method still returns true.
                        ErrorLogger.report("NotifyGcmHandler", "failed to process server notification", tr);
                        statistics.trackEvent("PushStatus", "GeneralError", null, null, 5);
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Returns true for DIRECT messages, or when push_status_required is 1. A null type is logged
     * and treated as not DIRECT, so then only the flag decides. For example, a null type with flag
     * 1 gives true, while NOTIFICATION with a null flag gives false.
     */
    private static boolean isStatusRequired(NotifyGcmMessage gcmMessage) {
        boolean currentStatusRequired = false;
        try {
            NotifyGcmMessage.MessageType type = gcmMessage.type;
            if (type == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
            currentStatusRequired = type == NotifyGcmMessage.MessageType.DIRECT;
        } catch (NotifyGcmMessage.IllegalContentException ice) {
            Logger.warn("NotifyGcmHandler", ice, "Api push type cannot be null", gcmMessage);
        }

        currentStatusRequired = currentStatusRequired || gcmMessage.push_status_required != null && gcmMessage.push_status_required == 1;

        return currentStatusRequired;
    }

    private static boolean isSendEventsImmediately(NotifyGcmMessage gcmMessage) {
        // Only the value 1 counts; null or any other number gives false.
        return gcmMessage.send_events_immediately != null && gcmMessage.send_events_immediately == 1;
    }

    // the json metadata is turned into a string once and kept in the message
    private static String getMetadata(NotifyGcmMessage gcmMessage) {
        // When metadata is null nothing is cached, so every call returns null, and events and
        // status requests then carry no metadata.
        if (gcmMessage.metadataJson == null) {
            JSONObject metadata = gcmMessage.metadata;
            if (metadata != null) {
                gcmMessage.metadataJson = metadata.toString();
            }
        }
        return gcmMessage.metadataJson;
    }
}
