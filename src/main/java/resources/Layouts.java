package resources;

import com.evtevex.stock.R;

/**
 * The library's layouts.
 */
public final class Layouts {
    public static final int landing = R.layout.libnotify_landing;

    private Layouts() {
    }
}
