/*
 * Static-only class that exposes the BaseUnitUtils conversions under dimension-prefixed names; its
 * private constructor prevents instances.
 */
package app.units;

public final class UnitUtils extends BaseUnitUtils {
    private UnitUtils() {}

    public static int dimensionFromInt(int value) {
        return fromInt(value);
    }

    public static int dimensionFromFloat(float value) {
        return fromFloat(value);
    }
}
