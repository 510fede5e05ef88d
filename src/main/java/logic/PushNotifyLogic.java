package logic;

import android.os.Message;

import dagger.Lazy;
import events.NotificationController;
import messaging.MessageBus;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;
import target.SinkTarget;

import app.push.state.NotifiedPushState;
import app.push.state.NotifyPushStateWaitingForContent;
import app.push.state.PreShowPushState;
import app.push.state.PushInitialState;
import app.push.state.PushLandedState;
import notify.landing.CompletedStateHandler;

/**
 * The life of one pushed notification: INITIAL, then PRE_SHOW or WAITING_FOR_CONTENT, NOTIFIED,
 * LANDED and COMPLETED.
 */
public final class PushNotifyLogic extends BaseNotifyLogic {
    public final Lazy<MessageBus> busProvider;
    private final SinkTarget dependencies = new SinkTarget();

    public PushNotifyLogic(NotifyPushLogicData data, NotificationController controller) {
        super(data);
        controller.handle(dependencies);
        this.busProvider = dependencies.getMessageBus();
    }

    @Override
    protected void post(Message message) {
        busProvider.get().getSender().send(message);
    }

    @Override
    protected EventStorage createState(NotifyLogicStateEnum state) throws NotifyGcmMessage.IllegalContentException {
        SinkTarget d = dependencies;
        switch (state) {
            case INITIAL:
                return new PushInitialState(data, d.getMessageBus()::get, () -> d.getSettings().get(),
                        () -> d.getEventManager().get(), () -> d.getEventSink().get(), d.getStorage()::get);
            case PRE_SHOW:
                return new PreShowPushState(data, d.getMessageBus()::get, () -> d.getSettings().get(),
                        () -> d.getEventManager().get(), () -> d.getEventSink().get(), d.getAppStateSource(), d.getContext(),
                        d.getImageDownloader(), d.getRequestExecutor(), d.getRequestFactory(), d.getStorage()::get);
            case WAITING_FOR_CONTENT:
                return new NotifyPushStateWaitingForContent(data, d.getImageDownloader(), d.getMessageBus()::get,
                        () -> d.getSettings().get(), () -> d.getEventManager().get(), () -> d.getEventSink().get(),
                        d.getAlarmScheduler()::get, d.getStorage()::get);
            case NOTIFIED:
                return new NotifiedPushState(data, d.getMessageBus()::get, () -> d.getSettings().get(),
                        () -> d.getEventManager().get(), () -> d.getEventSink().get(), d.getAppStateSource(), d.getContext(),
                        d.getImageDownloader(), d.getRequestExecutor(), d.getRequestFactory(), d.getStorage()::get);
            case LANDED:
                return new PushLandedState(data, d.getMessageBus()::get, () -> d.getEventManager().get(),
                        d.getRequestExecutor(), d.getRequestFactory(), d.getContext(), () -> d.getSettings().get(),
                        d.getStorage()::get);
            case COMPLETED:
                return new CompletedStateHandler(data, d.getMessageBus()::get, () -> d.getSettings().get(), d.getStorage()::get);
            default:
                throw new NotifyGcmMessage.IllegalContentException("No notification state " + state);
        }
    }
}
