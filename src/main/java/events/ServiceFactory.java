/*
 * Factory that assembles a NotifyApiSettingsImpl from ten injected providers. get calls only the
 * message bus and handler providers right away. It wraps the other eight with DoubleCheck.lazy, so
 * the analytics tracker, device info, alarm scheduler, request executor, request factory, settings
 * store, Context and push token provider are built only when first used. Every get call makes new
 * wrappers and a new NotifyApiSettingsImpl.
 */
package events;

import android.content.Context;

import core.AlarmScheduler;
import messaging.MessageBus;
import core.HandlerProvider;
import dagger.Lazy;
import inject.provider.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.request.RequestExecutor;
import push.PushTokenProvider;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import app.device.BroadcastDeviceInfo;
import app.device.SettingsStore;

/**
 * Builds a NotifyApiSettingsImpl.
 */
public final class ServiceFactory implements Factory {
    /**
     * Field order, constructor parameters, create parameters and the arguments in get all follow
     * one sequence here. A new dependency must be added at the same position in all four.
     */
    private final Provider<MessageBus> eventBusProvider;
    private final Provider<HandlerProvider> handlerHolderProvider;
    /**
     * Holds the AnalyticsTracker provider despite its name. In get it becomes the eventManager
     * Lazy, passed third.
     */
    private final Provider<AnalyticsTracker> eventManagerProvider;
    private final Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider;
    private final Provider<AlarmScheduler> alarmSchedulerProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<NotifyRequestFactory> requestFactoryProvider;
    private final Provider<SettingsStore> prefsProvider;
    /**
     * Even the Context is wrapped as a Lazy in get, so the settings object receives a
     * Lazy<Context> rather than a Context.
     */
    private final Provider<Context> contextProvider;
    private final Provider<PushTokenProvider> pushTokenProviderProvider;

	/**
	 * Private, so instances come only from create. The constructor stores providers and calls none
	 * of them.
	 */
	private ServiceFactory(Provider<MessageBus> eventBusProvider,
                            Provider<HandlerProvider> handlerHolderProvider,
                            Provider<AnalyticsTracker> eventManagerProvider,
                            Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider,
                            Provider<AlarmScheduler> alarmSchedulerProvider,
                            Provider<RequestExecutor> requestExecutorProvider,
                            Provider<NotifyRequestFactory> requestFactoryProvider,
                            Provider<SettingsStore> prefsProvider,
                            Provider<Context> contextProvider,
                            Provider<PushTokenProvider> pushTokenProviderProvider){
        this.eventBusProvider = eventBusProvider;
        this.handlerHolderProvider = handlerHolderProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.broadcastDeviceInfoProvider = broadcastDeviceInfoProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.pushTokenProviderProvider = pushTokenProviderProvider;
    }

    /**
     * Pure pass-through to the constructor, with no provider resolved and no argument checked.
     */
    public static ServiceFactory create(Provider<MessageBus> eventBusProvider,
                                        Provider<HandlerProvider> handlerHolderProvider,
                                        Provider<AnalyticsTracker> eventManagerProvider,
                                        Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider,
                                        Provider<AlarmScheduler> alarmSchedulerProvider,
                                        Provider<RequestExecutor> requestExecutorProvider,
                                        Provider<NotifyRequestFactory> requestFactoryProvider,
                                        Provider<SettingsStore> prefsProvider,
                                        Provider<Context> contextProvider,
                                        Provider<PushTokenProvider> pushTokenProviderProvider){
        return new ServiceFactory(eventBusProvider, handlerHolderProvider,
                                    eventManagerProvider, broadcastDeviceInfoProvider,
                                    alarmSchedulerProvider, requestExecutorProvider,
                                    requestFactoryProvider, prefsProvider,
                                    contextProvider, pushTokenProviderProvider);
    }

    /**
     * Returns Object because Factory is raw here, so callers must cast the result to
     * NotifyApiSettingsImpl.
     */
    @Override
    public final Object get(){
        // Only the MessageBus and the HandlerProvider are resolved immediately. A failure in either is
        // thrown from get().
        final MessageBus eventBus = eventBusProvider.get();
        // Called after the bus provider. If the bus provider throws, this provider is never called
        // and no Lazy wrapper is created.
        final HandlerProvider handlerHolder = handlerHolderProvider.get();
        // From this line on nothing is built. Each Lazy calls its provider on first use, so a
        // failing provider surfaces later inside NotifyApiSettingsImpl, not here.
        final Lazy<AnalyticsTracker> eventManager = DoubleCheck.lazy(eventManagerProvider);
        final Lazy<BroadcastDeviceInfo> broadcastDeviceInfo = DoubleCheck.lazy(broadcastDeviceInfoProvider);
        final Lazy<AlarmScheduler> alarmScheduler = DoubleCheck.lazy(alarmSchedulerProvider);
        final Lazy<RequestExecutor> requestExecutor = DoubleCheck.lazy(requestExecutorProvider);
        final Lazy<NotifyRequestFactory> requestFactory = DoubleCheck.lazy(requestFactoryProvider);
        final Lazy<SettingsStore> prefs = DoubleCheck.lazy(prefsProvider);
        final Lazy<Context> context = DoubleCheck.lazy(contextProvider);
        final Lazy<PushTokenProvider> pushTokenProvider = DoubleCheck.lazy(pushTokenProviderProvider);
        // Arguments must match the NotifyApiSettingsImpl constructor by position. Each argument
        // has its own static type, so a mix-up shows as a compile error if that constructor
        // declares the same types.
        return new NotifyApiSettingsImpl(eventBus, handlerHolder,
                                            eventManager, broadcastDeviceInfo,
                                            alarmScheduler, requestExecutor,
                                            requestFactory, prefs,
                                            context, pushTokenProvider);
    }
}
