/*
 * Saved data for an in-app fetch: user id, instance secret and the current in-app list. The key is
 * the fixed string inapp_fetch, so every instance shares one key whatever its content.
 */
package ru.pelraro.libnotify.requests;

import java.util.List;

import app.request.Keyed;
import ru.pelraro.notify.core.utils.Gsonable;

public class NotifyInAppRequestData implements Keyed, Gsonable {
    final String lastUserId;
    final String instanceSecret;
    final List<NotifyInAppRequest.InAppTimestamp> currentInApps;

    @SuppressWarnings("unused")
    private NotifyInAppRequestData() {
        lastUserId = null;
        instanceSecret = null;
        currentInApps = null;
    }

    NotifyInAppRequestData(final String instanceSecret,
                           final String lastUserId,
                           final List<NotifyInAppRequest.InAppTimestamp> currentInApps) {
        this.lastUserId = lastUserId;
        this.instanceSecret = instanceSecret;
        this.currentInApps = currentInApps;
    }

    @Override
    public String key() {
        return "inapp_fetch";
    }
}
