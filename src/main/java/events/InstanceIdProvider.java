package events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this install: made once, kept in the library's preferences. The library registers
 * under it and drops pushes addressed to another id.
 */
public final class InstanceIdProvider {
    private static final String PREFERENCES = "libnotify_instance";
    private static final String KEY = "instance_id";
    private static volatile InstanceIdProvider instance;

    private final Context application;
    private final String instanceId;

    private InstanceIdProvider(Context application, String instanceId) {
        this.application = application;
        this.instanceId = instanceId;
    }

    public static InstanceIdProvider get(Context context) {
        Context app = context.getApplicationContext();
        InstanceIdProvider provider = instance;
        if (provider == null || provider.application != app) {
            synchronized (InstanceIdProvider.class) {
                provider = instance;
                if (provider == null || provider.application != app) {
                    SharedPreferences preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                    String id = preferences.getString(KEY, null);
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        preferences.edit().putString(KEY, id).commit();
                    }
                    provider = new InstanceIdProvider(app, id);
                    instance = provider;
                }
            }
        }
        return provider;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
