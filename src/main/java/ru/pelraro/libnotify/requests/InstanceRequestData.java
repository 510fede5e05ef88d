/*
 * Saved parameters of an instance request: referrer, install time, push token, last user id, login
 * time and instance secret. Its key joins all six values, so two requests share a key only when
 * every field prints the same.
 */
package ru.pelraro.libnotify.requests;

import android.util.Pair;

import java.util.Locale;

import app.request.Keyed;
import ru.pelraro.notify.core.utils.Gsonable;

class InstanceRequestData implements Keyed, Gsonable {
    final String referrer;
    final String pushToken;
    final Long installTimestamp;
    final String lastUserId;
    final Long lastUserLoginTimestamp;
    final String instanceSecret;

    @SuppressWarnings("unused")
    private InstanceRequestData() {
        referrer = null;
        pushToken = null;
        installTimestamp = null;
        lastUserId = null;
        lastUserLoginTimestamp = null;
        instanceSecret = null;
    }

    InstanceRequestData(
        final Pair<String, Long> install,
        final Pair<String, Long> user,
        final String pushToken,
        final String instanceSecret) {

        // A null pair leaves both of its fields null; otherwise first gives the string and second
        // the timestamp.
        if (install == null) {
            referrer = null;
            installTimestamp = null;
        } else {
            referrer = install.first;
            installTimestamp = install.second;
        }

        this.pushToken = pushToken;

        if (user == null) {
            lastUserId = null;
            lastUserLoginTimestamp = null;
        } else {
            lastUserId = user.first;
            lastUserLoginTimestamp = user.second;
        }

        this.instanceSecret = instanceSecret;
    }

    @Override
    public String key() {
        // Null fields print as null: with no install data and token tok, the key starts
        // instance_null_tok_null_.
        return String.format(Locale.US, "instance_%s_%s_%s_%s_%s_%s",
                referrer, pushToken, installTimestamp, lastUserId, lastUserLoginTimestamp, instanceSecret
        );
    }
}
