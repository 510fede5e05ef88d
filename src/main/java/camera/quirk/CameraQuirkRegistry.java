/*
 * Builds a fresh list of camera quirks, adding a DeviceSpecificQuirk and then a CompatibilityQuirk
 * only when that class's isRequired() check passes; the list is empty when neither applies.
 */
package camera.quirk;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class CameraQuirkRegistry {

    static List<Quirk> collectQuirks() {
        List<Quirk> quirks = new ArrayList<>();

        if (DeviceSpecificQuirk.isRequired()) {
            quirks.add(new DeviceSpecificQuirk());
        }

        if (CompatibilityQuirk.isRequired()) {
            quirks.add(new CompatibilityQuirk());
        }
        return quirks;
    }

}
