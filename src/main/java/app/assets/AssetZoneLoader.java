package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;

import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * This loads time zone rule data from a resource within the calling
 * application's assets.
 */
final class AssetZoneLoader extends ZoneRulesInitializer {

    private final Context context;
    private final String assetName;

    AssetZoneLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    /**
     * Reads the named asset and registers the resulting rules provider with ZoneRulesProvider.
     */
    @Override
    protected void initializeProviders() {
        InputStream stream = null;
        TzdbZoneRulesProvider loader;
        try {
            stream = context.getAssets().open(assetName);
            // The stream is closed before registration, so the provider must read all it needs
            // here.
            loader = new TzdbZoneRulesProvider(stream);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked failure that carries the asset
            // name.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // well, at least we tried
                }
            }
        }
        // Only reached when the provider was built, because every failure above throws.
        ZoneRulesProvider.registerProvider(loader);
    }
}
