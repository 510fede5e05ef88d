package ru.pelraro.libnotify.logic.storage.push;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

/**
 * A notification's progress: whether its expiry was reported, whether it was shown already and
 * whether its content download was given up.
 */
public class NotifyPushLogicData extends NotifyLogicData {
    public boolean ttlExpiredSend;
    public boolean notifiedOnce;
    public boolean ignoreContentDownload;

    @SuppressWarnings("unused")
    private NotifyPushLogicData() {
    }

    public NotifyPushLogicData(NotifyGcmMessage message) {
        super(message);
    }
}
