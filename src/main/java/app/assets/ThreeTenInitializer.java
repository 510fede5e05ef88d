package app.assets;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * Sets up the time zone rules once: from the app's TZDB asset when it ships one, otherwise the
 * rules bundled with the ThreeTen library stay in use.
 */
public final class ThreeTenInitializer {
    static final String TZDB_ASSET = "org/threeten/bp/TZDB.dat";
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private ThreeTenInitializer() {
    }

    public static void init(Application application) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        if (hasAsset(application)) {
            ZoneRulesInitializer.setInitializer(new AssetZoneLoader(application, TZDB_ASSET));
        }
    }

    private static boolean hasAsset(Application application) {
        try (InputStream ignored = application.getAssets().open(TZDB_ASSET)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
