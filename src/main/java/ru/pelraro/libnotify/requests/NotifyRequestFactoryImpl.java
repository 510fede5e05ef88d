/*
 * Builds each kind of notify API request from injected dependencies and converts requests to and
 * from ActionDescriptor values, each an ActionType plus a request tag. The create methods call get
 * on most providers at the moment a request is built, so each request receives whatever those
 * providers yield at that time. storeProvider, notifyStorage and contentProvider are passed on
 * still as providers. toActionDescriptor maps a request's runtime class to an ActionType and the
 * request's own tag. fromActionDescriptor goes the other way: for every type except EVENTS, it
 * rebuilds a request of the matching class from that tag through the tag-taking constructors.
 */
package ru.pelraro.libnotify.requests;

import java.util.List;

import ru.pelraro.notify.core.requests.ActionDescriptor;
import ru.pelraro.notify.core.requests.ActionDescriptor.ActionType;

import app.device.BroadcastDeviceInfo;
import app.device.LastLocationProvider;
import app.request.ActionConverter;
import app.request.Request;
import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;
import storage.StreamSource;
import core.ImageLoader;
import core.NotifyModule.ConfigProvider;
import push.PushTokenProvider;
import sim.SimCardDataSource;
import logging.Logger;
import javax.inject.Provider;

/**
 * Acts both as the factory for fresh requests and as the converter that persists and restores
 * them, so both sides share one set of dependencies.
 */
public final class NotifyRequestFactoryImpl implements NotifyRequestFactory, ActionConverter {

    // region Components

    private final AppConfig context;
    /**
     * Field names do not match the types held: contextProvider supplies BroadcastDeviceInfo,
     * storeProvider LastLocationProvider, cacheProvider PushTokenProvider, clockProvider
     * NotifySettings, clientProvider ImageLoader, and notifyStorage SimCardDataSource, so wire
     * them by type.
     */
    private final Provider<BroadcastDeviceInfo> contextProvider;
    private final Provider<LastLocationProvider> storeProvider;
    private final Provider<PushTokenProvider> cacheProvider;
    private final Provider<NotifySettings> clockProvider;
    private final Provider<AnalyticsTracker> eventsProvider;
    private final Provider<ImageLoader> clientProvider;
    private final Provider<StreamSource> contentProvider;
    private final Provider<SimCardDataSource> notifyStorage;
    private final ConfigProvider requestConfig;

    // endregion

    NotifyRequestFactoryImpl(final AppConfig context,
                             final Provider<BroadcastDeviceInfo> contextProvider,
                             final Provider<LastLocationProvider> storeProvider,
                             final Provider<PushTokenProvider> cacheProvider,
                             final Provider<NotifySettings> clockProvider,
                             final Provider<AnalyticsTracker> eventsProvider,
                             final Provider<StreamSource> contentProvider,
                             final Provider<SimCardDataSource> notifyStorage,
                             final Provider<ImageLoader> clientProvider,
                             final ConfigProvider requestConfig) {
        this.context = context;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.eventsProvider = eventsProvider;
        this.contentProvider = contentProvider;
        this.notifyStorage = notifyStorage;
        this.clientProvider = clientProvider;
        this.requestConfig = requestConfig;
    }

    // region NotifyRequestFactory impl

    @Override
    public InstanceRequest createInstanceRequest() {
        // Resolves clientProvider, contextProvider, cacheProvider and clockProvider now, but hands
        // storeProvider and notifyStorage over unresolved, leaving it to InstanceRequest whether
        // and when to call get on them.
        return new InstanceRequest(
                clientProvider.get(),
                context,
                contextProvider.get(),
                storeProvider,
                notifyStorage,
                cacheProvider.get(),
                clockProvider.get(),
                requestConfig
        );
    }

    @Override
    public EventsApiRequest createEventsRequest() {
        // Takes no arguments, so the whole request is derived from the injected dependencies,
        // including the AnalyticsTracker resolved here.
        return new EventsApiRequest(contextProvider.get(), clientProvider.get(), context, requestConfig, clockProvider.get(), eventsProvider.get());
    }

    @Override
    public NotifyInAppRequest createInAppRequest(final List<NotifyInAppRequest.InAppTimestamp> timestamps) {
        return new NotifyInAppRequest(contextProvider.get(), clientProvider.get(), requestConfig, clockProvider.get(), timestamps);
    }

    @Override
    public CallbackRequest createCallbackRequest(final String callbackUrl) {
        // Callback and content requests take the result of getContext() on the BroadcastDeviceInfo
        // rather than the BroadcastDeviceInfo itself.
        return new CallbackRequest(contextProvider.get().getContext(), clientProvider.get(), requestConfig, callbackUrl);
    }

    @Override
    public ContentApiRequest createContentRequest(final String contentUrl, final String callbackUrl) {
        // contentProvider goes in as a Provider, so the StreamSource is resolved inside
        // ContentApiRequest, not at creation time.
        return new ContentApiRequest(contextProvider.get().getContext(), clientProvider.get(), requestConfig, contentProvider, contentUrl, callbackUrl);
    }

    @Override
    public PushStatusApiRequest createPushStatusRequest(final String metaInfo, final String status, final long timestamp) {
        return new PushStatusApiRequest(contextProvider.get(), clientProvider.get(), requestConfig, metaInfo, status, timestamp);
    }

    // endregion

    // region ActionConverter impl

    @Override
    public ActionDescriptor toActionDescriptor(final Request request) {
        final ActionDescriptor actionDescriptor;
        // Each branch pairs one request class with one ActionType, and fromActionDescriptor must
        // build that same class back for that type; a new request type therefore needs a branch
        // here and a case in the switch below.
        if (request instanceof InstanceRequest) {
            actionDescriptor = new ActionDescriptor(ActionType.INSTANCE, request.toRequestTag());
        } else if (request instanceof EventsApiRequest) {
            actionDescriptor =  new ActionDescriptor(ActionType.EVENTS, request.toRequestTag());
        } else if (request instanceof ContentApiRequest) {
            actionDescriptor =  new ActionDescriptor(ActionType.CONTENT, request.toRequestTag());
        } else if (request instanceof CallbackRequest) {
            actionDescriptor =  new ActionDescriptor(ActionType.CALLBACK, request.toRequestTag());
        } else if (request instanceof PushStatusApiRequest) {
            actionDescriptor = new ActionDescriptor(ActionType.NOTIFY_PUSH_STATUS, request.toRequestTag());
        } else if (request instanceof NotifyInAppRequest) {
            actionDescriptor = new ActionDescriptor(ActionType.NOTIFY_INAPP_UPDATE, request.toRequestTag());
        } else {
            // A null request also reaches this branch, because null matches no instanceof, and
            // then fails with NullPointerException on getClass() before anything is logged.
            Logger.log("NotifyRequestFactoryImpl", request.getClass().getName() + " type is not supported");
            throw new IllegalArgumentException("Request type is not supported");
        }
        return actionDescriptor;
    }

    @Override
    public Request fromActionDescriptor(final ActionDescriptor descriptor) {
        // Checked before the switch because switching on a null enum throws NullPointerException;
        // this turns that case into IllegalArgumentException.
        if (descriptor.type == null) {
            throw new IllegalArgumentException("Null type is not supported");
        }
        final Request request;
        switch (descriptor.type) {
            case INSTANCE:
                // Unlike createInstanceRequest, this rebuild passes no PushTokenProvider and
                // instead appends the stored tag as the last argument.
                request = new InstanceRequest(
                        clientProvider.get(),
                        context,
                        contextProvider.get(),
                        storeProvider,
                        notifyStorage,
                        clockProvider.get(),
                        requestConfig,
                        descriptor.getRequestTag()
                );
                break;
            case NOTIFY_INAPP_UPDATE:
                // Rebuilt from the tag alone, so no timestamps list is passed here, unlike
                // createInstanceRequest's counterpart createInAppRequest.
                request = new NotifyInAppRequest(
                        contextProvider.get(),
                        clientProvider.get(),
                        requestConfig,
                        descriptor.getRequestTag()
                );
                break;
            case EVENTS:
                // The EVENTS case ignores the descriptor's tag and builds the same request that
                // createEventsRequest would.
                request = new EventsApiRequest(
                        contextProvider.get(),
                        clientProvider.get(),
                        context,
                        requestConfig,
                        clockProvider.get(),
                        eventsProvider.get()
                );
                break;
            case CONTENT:
                // The content and callback URLs that createContentRequest takes as arguments are
                // not passed here; only the tag is given.
                request = new ContentApiRequest(
                        contextProvider.get().getContext(),
                        clientProvider.get(),
                        requestConfig,
                        contentProvider,
                        descriptor.getRequestTag()
                );
                break;
            case CALLBACK:
                request = new CallbackRequest(
                        contextProvider.get().getContext(),
                        clientProvider.get(),
                        requestConfig,
                        descriptor.getRequestTag()
                );
                break;
            case NOTIFY_PUSH_STATUS:
                request = new PushStatusApiRequest(
                        contextProvider.get(),
                        clientProvider.get(),
                        requestConfig,
                        descriptor.getRequestTag()
                );
                break;
            default:
                // Reached for any ActionType value that has no case above.
                throw new IllegalArgumentException(descriptor.type + " type is not supported");
        }

        return request;
    }

    // endregion

}
