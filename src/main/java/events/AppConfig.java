/*
 * A ResourceConfig whose loadValues fills the application name, id and secret. Each value comes
 * from the inherited readValue, given a string resource, the "libnotify" group, a resource name
 * and a dotted key. The context info is taken last, from the Context handed to the constructor.
 */
package events;

import android.content.Context;

import core.ResourceConfig;
import core.Utils;
import resources.StringResources;

public final class AppConfig extends ResourceConfig {
    public String applicationId;
    public String applicationSecret;

    AppConfig(Context context) {
        super(context);
    }

    @Override
    protected final void loadValues() {
        // Only this call passes true as the last argument; the key, id and secret reads all pass
        // false.
        applicationName = readValue(StringResources.applicationName, "libnotify", "libnotify_application_name", "ru.pelraro.libnotify.application_name", true);
        // the application key is read, but its value is not kept
        readValue(StringResources.applicationKey, "libnotify", "libnotify_application_key", "ru.pelraro.libnotify.application_key", false);
        applicationId = readValue(StringResources.applicationId, "libnotify", "libnotify_application_id", "ru.pelraro.libnotify.application_id", false);
        applicationSecret = readValue(StringResources.applicationSecret, "libnotify", "libnotify_application_secret", "ru.pelraro.libnotify.application_secret", false);
        contextInfo = Utils.getContextInfo(context);
    }
}
