/*
 * Dependency-injection component for the notification library. initialize builds a graph of dagger
 * providers over a NotifyModule and a parent CoreComponent, and the public methods hand objects
 * from that graph to callers. getState returns the shared NotificationApi. register, dispatch and
 * handle fill fields of CoreService, ApiTarget and SinkTarget instances, some with Lazy handles
 * and some with objects resolved on the spot. Most bindings are memoized with
 * DoubleCheck.provider. DelegateFactory placeholders break the dependency cycles among
 * propertiesStore, apiHandler, pushTokenStore, requestDispatcher and userIdStore. Every
 * placeholder gets its delegate before initialize returns, and only then may any provider be asked
 * for an object.
 */
package events;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import core.CoreComponent;
import messaging.MessageBus;
import core.AlarmScheduler;
import core.HandlerProvider;
import core.ImageLoader;
import core.KeyValueStorageImpl;
import core.KeyValueStorageImpl_Factory;
import core.NotifyModule;
import core.NotifyModule_ProvideConfigProviderFactory;
import core.NotifyModule_ProvideContextFactory;
import core.NotifyModule_ProvideExceptionHandlerFactory;
import core.NotifyModule_ProvideJsonStoreFactory;
import core.NotifyModule_ProvidePathProviderFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.device.SettingsStore;
import app.device.SettingsStoreImpl_Factory;
import app.device.BroadcastDeviceInfo;
import app.device.DeviceInfoImpl_Factory;
import storage.StreamSource;
import storage.StreamSourceImpl_Factory;
import app.request.RequestExecutor;
import executor.RequestExecutorImpl;
import executor.RequestExecutorImpl_Factory;
import app.notify.image.ImageDownloader;
import app.notify.image.NotifyImageDownloadManagerFactory;
import javax.inject.Provider;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.ActivityLifecycleTrackerFactory;
import sim.SimCardDataSource;
import notify.inapp.InAppManager;
import notify.inapp.PushComponentFactory;
import notify.inapp.PushManager;
import notify.inapp.PushManagerInitializer;
import notify.inapp.PushManagerInitializerFactory;
import notify.inapp.PushManagerFactory;
import push.PushTokenProvider;
import push.PushTokenProviderImpl;
import push.PushTokenProviderImpl_Factory;
import ru.pelraro.libnotify.gcm.NotifyGcmHandler;
import ru.pelraro.libnotify.gcm.NotifyGcmHandlerFactory;
import ru.pelraro.libnotify.requests.NotifyRequestFactoryImpl;
import ru.pelraro.libnotify.requests.NotifyRequestFactoryImpl_Factory;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbHelper;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbHelper_Factory;
import ru.pelraro.libnotify.storage.eventsdb.DbEventStorage;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbProvider;
import service.CoreService;
import service.CoreService_MembersInjector;
import sink.ActivityPolicy;
import notification.NotifyEventSink;
import sink.EventSinkImpl;
import sink.EventSinkImpl_Factory;
import state.ActivityPolicyFactory;
import state.AppStateStore;
import state.AppStateStore_Factory;
import app.device.ObjectTracker;
import app.device.LastLocationProvider;
import target.ApiTarget;
import target.ApiTarget_MembersInjector;
import target.SinkTarget;
import target.SinkTarget_MembersInjector;
import utils.JsonStore;
import java.util.concurrent.ExecutorService;

public final class NotifyComponentImpl implements NotificationController {
    /**
     * Parent component. The nested providers call its accessors on every get, and dispatch reads
     * its handler provider directly.
     */
    private final CoreComponent component;
    /**
     * Module given to the NotifyModule_* factories; dispatch and handle also call provideContext
     * on it directly for each target.
     */
    private final NotifyModule module;
    /**
     * Provider of the parent's MessageBus, captured by most of the factories below.
     */
    private Provider<MessageBus> sdkConfig;
    private Provider<HandlerProvider> appModule;
    private Provider<NotifyModule.ConfigProvider> settingsProvider;
    private Provider<Context> context;
    private Provider<SettingsStore> clock;
    private Provider<BroadcastDeviceInfo> idProvider;
    private Provider<ExecutorService> threadPool;
    /**
     * apiHandler, propertiesStore, pushTokenStore and requestDispatcher start as empty
     * DelegateFactory placeholders and get their real providers partway through initialize.
     */
    private Provider<ApiHandler> apiHandler;
    private Provider<AlarmScheduler> deviceInfo;
    private Provider<NotifyModule.PathProvider> pathProvider;
    private Provider<JsonStore> jsonStore;
    private Provider<KeyValueStorageImpl> storage;
    private Provider<ImageLoader> dbProvider;
    private Provider<ObjectTracker> ownerProvider;
    private Provider<AppConfig> sessionProvider;
    private Provider<LastLocationProvider> userStoreProvider;
    private Provider<PushTokenProviderImpl> requestFactory;
    private Provider<PushTokenProvider> requestSender;
    private Provider<EventManager> propertiesStore;
    private Provider<RequestExecutor> pushTokenStore;
    private Provider<NotifyRequestFactoryImpl> requestDispatcher;
    private Provider<NotifyApiSettingsImpl> userIdStore;
    private Provider<StreamSource> networkInfo;
    private Provider<SimCardDataSource> logger;
    private Provider<RequestExecutorImpl> requestStorage;
    private Provider<EventsDbHelper> eventStorageQueries;
    private Provider<SQLiteOpenHelper> dbHelper;
    private Provider<Thread.UncaughtExceptionHandler> exceptionHandler;
    private Provider<DbEventStorage> eventStorage;
    private Provider<NotifyGcmHandler> gcmHandler;
    /**
     * Supplies this component itself, through InstanceFactory, to the push factories that need a
     * NotificationController.
     */
    private Provider<NotificationController> notificationController;
    private Provider<PushManager> pushManager;
    private Provider<InAppManager> inAppManager;
    private Provider<PushManagerInitializer> pushManagerInitializer;
    private Provider<ImageDownloader> imageDownloadManager;
    private Provider<ActivityLifecycleTracker> lifecycleTracker;
    private Provider<SessionTracker> sessionTracker;
    private Provider<AppStateStore> appStateStore;
    private Provider<NotificationApiHandler> notificationApi;
    private Provider<ActivityPolicy> activityPolicy;
    private Provider<EventSinkImpl> eventSinkFactory;
    private Provider<NotifyEventSink> notifyEventSink;

    /**
     * All wiring happens in the constructor, so the graph is complete before any accessor can run.
     */
    private NotifyComponentImpl(NotifyModule module, CoreComponent component) {
        this.component = component;
        this.module = module;
        initialize(module, component);
    }

    /**
     * The extra byte only selects this package-visible overload and is ignored.
     */
    NotifyComponentImpl(NotifyModule module, CoreComponent component, byte unused) {
        this(module, component);
    }

    /**
     * notificationApi is memoized, so every call returns the same handler. The first call
     * constructs it, and NotificationApiHandler's constructor registers the handler as a plugin
     * with the handler provider.
     */
    @Override
    public final NotificationApi getState() {
        return notificationApi.get();
    }

    @Override
    public final void register(CoreService target) {
        CoreService_MembersInjector.injectEventManager(target, DoubleCheck.lazy(propertiesStore));
        CoreService_MembersInjector.injectHandlerProvider(target, DoubleCheck.lazy(appModule));
        CoreService_MembersInjector.injectMessageBus(target, DoubleCheck.lazy(sdkConfig));
    }

    @Override
    public final void dispatch(ApiTarget target) {
        ApiTarget_MembersInjector.injectMessageBus(target, DoubleCheck.lazy(sdkConfig));
        // Taken from component.get() on each dispatch rather than through the appModule provider.
        // Preconditions.checkNotNull turns a null into a NullPointerException with this message.
        ApiTarget_MembersInjector.injectHandlerProvider(target, Preconditions.checkNotNull(component.get(), "Cannot return null from a non-@Nullable component method"));
        ApiTarget_MembersInjector.injectEventManager(target, DoubleCheck.lazy(propertiesStore));
        ApiTarget_MembersInjector.injectApiHandler(target, DoubleCheck.lazy(apiHandler));
        ApiTarget_MembersInjector.injectImageDownloadManager(target, imageDownloadManager.get());
        ApiTarget_MembersInjector.injectSettings(target, DoubleCheck.lazy(userIdStore));
        ApiTarget_MembersInjector.injectContext(target, NotifyModule_ProvideContextFactory.provideContext(module));
        ApiTarget_MembersInjector.injectRequestExecutor(target, pushTokenStore.get());
        ApiTarget_MembersInjector.injectRequestDispatcher(target, requestDispatcher.get());
        ApiTarget_MembersInjector.injectStorage(target, DoubleCheck.lazy(dbProvider));
    }

    @Override
    public final void handle(SinkTarget target) {
        SinkTarget_MembersInjector.injectMessageBus(target, DoubleCheck.lazy(sdkConfig));
        SinkTarget_MembersInjector.injectSettings(target, DoubleCheck.lazy(userIdStore));
        SinkTarget_MembersInjector.injectEventManager(target, DoubleCheck.lazy(propertiesStore));
        SinkTarget_MembersInjector.injectEventSink(target, DoubleCheck.lazy(notifyEventSink));
        SinkTarget_MembersInjector.injectImageDownloadManager(target, imageDownloadManager.get());
        SinkTarget_MembersInjector.injectDeviceInfo(target, DoubleCheck.lazy(deviceInfo));
        SinkTarget_MembersInjector.injectApiHandler(target, apiHandler.get());
        SinkTarget_MembersInjector.injectContext(target, NotifyModule_ProvideContextFactory.provideContext(module));
        SinkTarget_MembersInjector.injectRequestExecutor(target, pushTokenStore.get());
        SinkTarget_MembersInjector.injectRequestDispatcher(target, requestDispatcher.get());
        SinkTarget_MembersInjector.injectStorage(target, DoubleCheck.lazy(dbProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotifyModule module, final CoreComponent component) {
        this.sdkConfig = new ClientConfigProvider(component);
        this.appModule = new ContextModuleProvider(component);
        this.settingsProvider = NotifyModule_ProvideConfigProviderFactory.create(module);
        this.context = NotifyModule_ProvideContextFactory.create(module);
        // DoubleCheck.provider memoizes: the first get builds the instance and later calls return
        // it, so clock yields one SettingsStore per component.
        this.clock = DoubleCheck.provider((Provider) SettingsStoreImpl_Factory.create(context));
        this.idProvider = DoubleCheck.provider((Provider) DeviceInfoImpl_Factory.create(context, (Provider) clock));
        this.threadPool = new ThreadPoolProvider(component);
        // Filled only at the end of the cycle, because the ApiHandler factory needs
        // propertiesStore and the EventManager factory in turn takes apiHandler.
        this.apiHandler = new DelegateFactory<>();
        this.deviceInfo = new DeviceInfoProvider(component);
        this.pathProvider = NotifyModule_ProvidePathProviderFactory.create(module);
        this.jsonStore = NotifyModule_ProvideJsonStoreFactory.create(module);
        // storage itself is not memoized; dbProvider wraps it so the key-value storage is built
        // once and is the only form passed on.
        this.storage = KeyValueStorageImpl_Factory.create(context, sdkConfig, pathProvider, jsonStore);
        this.dbProvider = DoubleCheck.provider((Provider) storage);
        this.ownerProvider = new OwnerProvider(component);
        this.sessionProvider = DoubleCheck.provider(AppConfigFactory.create(context));
        this.userStoreProvider = new UserStoreProvider(component);
        this.requestFactory = PushTokenProviderImpl_Factory.create(
            context, ownerProvider, appModule, sdkConfig, (Provider) sessionProvider, (Provider) clock);
        this.requestSender = DoubleCheck.provider((Provider) requestFactory);
        // These three placeholders are needed because userIdStore depends on them, while their
        // real factories depend on userIdStore directly or through requestDispatcher.
        this.propertiesStore = new DelegateFactory<>();
        this.pushTokenStore = new DelegateFactory<>();
        this.requestDispatcher = new DelegateFactory<>();
        // userIdStore captures propertiesStore, pushTokenStore and requestDispatcher before any of
        // them has a delegate; this works only because nothing is resolved until initialize
        // returns.
        this.userIdStore = DoubleCheck.provider(
            ServiceFactory.create(sdkConfig, appModule, (Provider) propertiesStore, (Provider) idProvider,
                deviceInfo, pushTokenStore, (Provider) requestDispatcher, (Provider) clock, context, requestSender));
        this.networkInfo = DoubleCheck.provider((Provider) StreamSourceImpl_Factory.create((Provider) idProvider));
        this.logger = new LoggerProvider(component);
        // First of the four placeholders to be filled. Its factory takes userIdStore and the
        // still-empty propertiesStore.
        DelegateFactory.setDelegate(
            requestDispatcher,
            DoubleCheck.provider(
                NotifyRequestFactoryImpl_Factory.create(sessionProvider, (Provider) idProvider, userStoreProvider, requestSender,
                    (Provider) userIdStore, (Provider) propertiesStore, (Provider) networkInfo, logger, dbProvider,
                    settingsProvider)));
        this.requestStorage = RequestExecutorImpl_Factory.create(appModule, dbProvider, (Provider) clock, sdkConfig,
            ownerProvider, (Provider) requestDispatcher);
        // pushTokenStore serves one memoized RequestExecutorImpl. requestStorage itself is not
        // memoized and is used only through this wrapper.
        DelegateFactory.setDelegate(pushTokenStore, DoubleCheck.provider((Provider) requestStorage));
        this.eventStorageQueries = EventsDbHelper_Factory.create(context);
        this.dbHelper = DoubleCheck.provider((Provider) eventStorageQueries);
        this.exceptionHandler = NotifyModule_ProvideExceptionHandlerFactory.create(module);
        this.eventStorage = DoubleCheck.provider(
            EventsDbProvider.create(context, dbHelper, exceptionHandler, settingsProvider, sdkConfig,
                (Provider) userIdStore));
        // propertiesStore now serves one memoized EventManager built by NotifyApiFactory, whose
        // providers include the still-empty apiHandler.
        DelegateFactory.setDelegate(
            propertiesStore,
            DoubleCheck.provider(
                NotifyApiFactory.create(sdkConfig, appModule, (Provider) apiHandler, settingsProvider, deviceInfo,
                    pushTokenStore, (Provider) clock, (Provider) eventStorage, (Provider) userIdStore,
                    (Provider) requestDispatcher, ownerProvider)));
        // Last placeholder to be filled. From here on every DelegateFactory has its delegate, so
        // any later get can resolve the whole cycle.
        DelegateFactory.setDelegate(
            apiHandler,
            DoubleCheck.provider(ApiHandler_Factory.create(appModule, sdkConfig, threadPool, (Provider) propertiesStore)));
        this.gcmHandler = DoubleCheck.provider(
            NotifyGcmHandlerFactory.create(sdkConfig, sessionProvider, (Provider) propertiesStore, (Provider) idProvider,
                (Provider) userIdStore, pushTokenStore, (Provider) requestDispatcher));
        // InstanceFactory wraps this component itself, so the push factories can depend on it as a
        // NotificationController while construction is still under way; they receive it only when
        // they are resolved later.
        this.notificationController = InstanceFactory.create(this);
        this.pushManager = DoubleCheck.provider(PushManagerFactory.create(sdkConfig, (Provider) clock, settingsProvider,
            notificationController, (Provider) propertiesStore));
        this.inAppManager = DoubleCheck.provider(PushComponentFactory.create(sdkConfig, pushTokenStore,
            (Provider) requestDispatcher, (Provider) userIdStore, (Provider) propertiesStore, settingsProvider,
            (Provider) clock, notificationController));
        this.pushManagerInitializer = DoubleCheck.provider(PushManagerInitializerFactory.create(pushManager, inAppManager));
        this.imageDownloadManager = DoubleCheck.provider(NotifyImageDownloadManagerFactory.create(pushTokenStore,
            (Provider) requestDispatcher, sdkConfig, (Provider) networkInfo, appModule, context,
            (Provider) propertiesStore));
        this.lifecycleTracker = DoubleCheck.provider(ActivityLifecycleTrackerFactory.create(context));
        this.sessionTracker = DoubleCheck.provider(SessionTracker_Factory.create(sdkConfig, context,
            (Provider) propertiesStore));
        // Unlike its neighbours, appStateStore is not wrapped in DoubleCheck.provider, so this
        // component does not memoize it.
        this.appStateStore = AppStateStore_Factory.create(context, (Provider) userIdStore, (Provider) propertiesStore);
        this.notificationApi = DoubleCheck.provider(
            CoreFactory.create(sdkConfig, appModule, settingsProvider, (Provider) idProvider,
                (Provider) apiHandler, pushTokenStore, (Provider) propertiesStore, (Provider) userIdStore,
                requestSender, (Provider) eventStorage, (Provider) gcmHandler, dbProvider,
                (Provider) pushManagerInitializer, (Provider) imageDownloadManager, lifecycleTracker, sessionTracker,
                appStateStore));
        // The event-sink chain is built last; nothing above depends on it, and only handle injects
        // notifyEventSink.
        this.activityPolicy = DoubleCheck.provider(ActivityPolicyFactory.create());
        this.eventSinkFactory = EventSinkImpl_Factory.create(context, sdkConfig, appModule, activityPolicy);
        this.notifyEventSink = DoubleCheck.provider((Provider) eventSinkFactory);
    }

    /**
     * Adapts the parent component's MessageBus accessor into a Provider. get asks the component on
     * every call without caching, and checkNotNull throws a NullPointerException if the accessor
     * returns null.
     */
    static final class ClientConfigProvider implements Provider<MessageBus> {
        private final CoreComponent component;

        ClientConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public MessageBus get() {
            return Preconditions.checkNotNull(component.getMessageBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the parent's HandlerProvider, read through component.get().
     */
    static final class ContextModuleProvider implements Provider<HandlerProvider> {
        private final CoreComponent component;

        ContextModuleProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public HandlerProvider get() {
            return Preconditions.checkNotNull(component.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the parent's getLogSink accessor, typed as SimCardDataSource.
     */
    static final class LoggerProvider implements Provider<SimCardDataSource> {
        private final CoreComponent component;

        LoggerProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public SimCardDataSource get() {
            return Preconditions.checkNotNull(component.getLogSink(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for getDeviceInfo, typed as AlarmScheduler.
     */
    static final class DeviceInfoProvider implements Provider<AlarmScheduler> {
        private final CoreComponent component;

        DeviceInfoProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public AlarmScheduler get() {
            return Preconditions.checkNotNull(component.getDeviceInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the parent's thread pool.
     */
    static final class ThreadPoolProvider implements Provider<ExecutorService> {
        private final CoreComponent component;

        ThreadPoolProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ExecutorService get() {
            return Preconditions.checkNotNull(component.getThreadPool(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for getObjectTracker.
     */
    static final class OwnerProvider implements Provider<ObjectTracker> {
        private final CoreComponent component;

        OwnerProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ObjectTracker get() {
            return Preconditions.checkNotNull(component.getObjectTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for getUserStore, typed as LastLocationProvider.
     */
    static final class UserStoreProvider implements Provider<LastLocationProvider> {
        private final CoreComponent component;

        UserStoreProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public LastLocationProvider get() {
            return Preconditions.checkNotNull(component.getUserStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builder for {@link NotifyComponentImpl}.
     */
    public static final class Builder {
        /**
         * Package-visible fields that code in this package fills in; the builder only holds them.
         */
        NotifyModule module;
        CoreComponent component;

        private Builder() {
        }

        Builder(byte unused) {
            this();
        }
    }
}
