package logic;

import android.os.Message;

import dagger.Lazy;
import events.NotificationController;
import inapp.states.InitialState;
import inapp.states.LandedState;
import inapp.states.WaitingState;
import messaging.MessageBus;
import notify.landing.CompletedStateHandler;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;
import target.ApiTarget;

/**
 * The life of one in-app message: INITIAL, WAITING_FOR_CONTENT_AND_EVENT until its trigger events
 * fired and its images are loaded, LANDED while shown, COMPLETED.
 */
public final class InAppLogic extends BaseNotifyLogic {
    public final Lazy<MessageBus> services;
    private final ApiTarget dependencies = new ApiTarget();

    public InAppLogic(NotifyInAppLogicData data, NotificationController controller) {
        super(data);
        controller.dispatch(dependencies);
        this.services = dependencies.getMessageBus();
    }

    @Override
    protected void post(Message message) {
        services.get().getDispatcher().post(message);
    }

    @Override
    protected EventStorage createState(NotifyLogicStateEnum state) throws NotifyGcmMessage.IllegalContentException {
        ApiTarget d = dependencies;
        switch (state) {
            case INITIAL:
                return new InitialState(data, d.getMessageBus()::get, () -> d.getSettings().get(), d.getStorage()::get);
            case WAITING_FOR_CONTENT_AND_EVENT:
                return new WaitingState(data, d.getMessageBus()::get, d.getHandlerProvider(), () -> d.getEventManager().get(),
                        () -> d.getAppStateSource().get(), d.getImageDownloader(), () -> d.getSettings().get(), d.getStorage()::get);
            case LANDED:
                return new LandedState(data, d.getContext(), d.getMessageBus()::get, () -> d.getAppStateSource().get(),
                        () -> d.getEventManager().get(), d.getRequestExecutor(), d.getRequestFactory(),
                        () -> d.getSettings().get(), d.getStorage()::get);
            case COMPLETED:
                return new CompletedStateHandler(data, d.getMessageBus()::get, () -> d.getSettings().get(), d.getStorage()::get);
            default:
                throw new NotifyGcmMessage.IllegalContentException("No in-app state " + state);
        }
    }
}
