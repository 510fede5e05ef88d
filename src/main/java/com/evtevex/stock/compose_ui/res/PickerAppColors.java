/*
 * Supplies one fixed set of picker colors as long values through the single shared INSTANCE. Every
 * value is computed once during class initialization, mostly by passing a constant to c0_2.c, and
 * each getter does no work beyond returning its stored field, so repeated calls always agree. The
 * two text colors come from the a0_2.b companion instead, and getPickerColors exposes an h_2 built
 * from the four primary and secondary values. TypographyKt reads the text colors here when it
 * builds its styles.
 */
package com.evtevex.stock.compose_ui.res;

import q1.a0_2;
import q1.c0_2;

import w0.h_2;
import w0.i_2;

public final class PickerAppColors {
    public static final int $stable = 0;

    /**
     * Created before the long fields below are set, because static initializers run in textual
     * order; the empty constructor reads none of them, and any constructor logic added here would
     * see every one still at zero.
     */
    public static final PickerAppColors INSTANCE = new PickerAppColors();

    /**
     * The primary, primary variant, secondary and secondary variant fields all pass the same
     * constant, so recoloring one role means editing that line alone, while the other three keep
     * the old value.
     */
    private static final long picker_color_primary = c0_2.c(4279158341L);

    private static final long picker_color_primary_variant = c0_2.c(4279158341L);

    private static final long picker_color_secondary = c0_2.c(4279158341L);

    private static final long picker_color_secondary_variant = c0_2.c(4279158341L);

    /**
     * Blank finals with no initializer here; the static block below must assign each exactly once,
     * and Java rejects the class if either is missed.
     */
    private static final long mainTextColor;

    private static final long subtitleTextColor;

    /**
     * Each shade below follows the same single-call pattern as the role colors above; only the
     * constant differs and none reads another field, so they can be reordered among themselves
     * without changing any result.
     */
    private static final long pickerPepper700 = c0_2.c(4282532423L);

    private static final long pickerPepper600 = c0_2.c(4283914075L);

    private static final long pickerPepper500 = c0_2.c(4285295728L);

    private static final long pickerPepper400 = c0_2.c(4288059033L);

    private static final long pickerPepper300 = c0_2.c(4289440685L);

    private static final long pickerPepper200 = c0_2.c(4292203990L);

    private static final long pickerPepper150 = c0_2.c(4293585642L);

    private static final long pickerPepper100 = c0_2.c(4294243572L);

    private static final long pickerPepper80 = c0_2.c(4294375158L);

    private static final long pickerPepper50 = c0_2.c(4294638330L);

    private static final long pickerCinnamon700 = c0_2.c(4294539266L);

    private static final long pickerCinnamon600 = c0_2.c(4294943780L);

    private static final long pickerBasil700 = c0_2.c(4286534399L);

    private static final long pickerBasil500 = c0_2.c(4287723263L);

    private static final long pickerBasil50 = c0_2.c(4293980414L);

    private static final long pickerWasabi700 = c0_2.c(4278242647L);

    private static final long pickerBasil200 = c0_2.c(4290834894L);

    private static final long pickerBasil100 = c0_2.c(4293262059L);

    private static final long pickerChilli700 = c0_2.c(4294462539L);

    private static final long pickerThyme700 = c0_2.c(4280902399L);

    private static final long pickerThyme500 = c0_2.c(4284649215L);

    private static final long pickerThyme300 = c0_2.c(4288066558L);

    private static final long pickerThyme200 = c0_2.c(4290958334L);

    private static final long pickerThyme100 = c0_2.c(4293389567L);

    private static final long pickerThyme50 = c0_2.c(4293389567L);

    private static final long pickerZira700 = c0_2.c(4280528383L);

    private static final long pickerMint700 = c0_2.c(4278234811L);

    private static final long pickerMint100 = c0_2.c(4292998647L);

    /**
     * Depends on the four role fields above having been initialized first; it runs before the
     * static block, so passing mainTextColor or subtitleTextColor here would hand i_2.f zero. The
     * eight 0L arguments fill the remaining long slots, with 4080 and null passed through as
     * given.
     */
    private static final h_2 pickerColors = i_2.f(picker_color_primary, picker_color_primary_variant, picker_color_secondary, picker_color_secondary_variant, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4080, null);

    static {
        // Both text colors are captured from the same companion object once, at class
        // initialization, so their getters return these captured values for the life of the class.
        a0_2.a_2 companion = a0_2.b;
        mainTextColor = companion.a();
        subtitleTextColor = companion.c();
    }

    private PickerAppColors() {
    }

    /**
     * TypographyKt passes this to eleven of its thirteen typography entries.
     */
    public final long getMainTextColor_0d7_KjU() {
        return mainTextColor;
    }

    public final long getPickerBasil100_0d7_KjU() {
        return pickerBasil100;
    }

    public final long getPickerBasil200_0d7_KjU() {
        return pickerBasil200;
    }

    public final long getPickerBasil50_0d7_KjU() {
        return pickerBasil50;
    }

    public final long getPickerBasil500_0d7_KjU() {
        return pickerBasil500;
    }

    public final long getPickerBasil700_0d7_KjU() {
        return pickerBasil700;
    }

    public final long getPickerChilli700_0d7_KjU() {
        return pickerChilli700;
    }

    public final long getPickerCinnamon600_0d7_KjU() {
        return pickerCinnamon600;
    }

    public final long getPickerCinnamon700_0d7_KjU() {
        return pickerCinnamon700;
    }

    /**
     * Returns the same h_2 instance on every call, built once at class initialization.
     */
    public final h_2 getPickerColors() {
        return pickerColors;
    }

    public final long getPickerMint100_0d7_KjU() {
        return pickerMint100;
    }

    public final long getPickerMint700_0d7_KjU() {
        return pickerMint700;
    }

    public final long getPickerPepper100_0d7_KjU() {
        return pickerPepper100;
    }

    public final long getPickerPepper150_0d7_KjU() {
        return pickerPepper150;
    }

    public final long getPickerPepper200_0d7_KjU() {
        return pickerPepper200;
    }

    public final long getPickerPepper300_0d7_KjU() {
        return pickerPepper300;
    }

    public final long getPickerPepper400_0d7_KjU() {
        return pickerPepper400;
    }

    public final long getPickerPepper50_0d7_KjU() {
        return pickerPepper50;
    }

    public final long getPickerPepper500_0d7_KjU() {
        return pickerPepper500;
    }

    public final long getPickerPepper600_0d7_KjU() {
        return pickerPepper600;
    }

    public final long getPickerPepper700_0d7_KjU() {
        return pickerPepper700;
    }

    public final long getPickerPepper80_0d7_KjU() {
        return pickerPepper80;
    }

    public final long getPickerThyme100_0d7_KjU() {
        return pickerThyme100;
    }

    public final long getPickerThyme200_0d7_KjU() {
        return pickerThyme200;
    }

    public final long getPickerThyme300_0d7_KjU() {
        return pickerThyme300;
    }

    public final long getPickerThyme50_0d7_KjU() {
        return pickerThyme50;
    }

    public final long getPickerThyme500_0d7_KjU() {
        return pickerThyme500;
    }

    public final long getPickerThyme700_0d7_KjU() {
        return pickerThyme700;
    }

    public final long getPickerWasabi700_0d7_KjU() {
        return pickerWasabi700;
    }

    public final long getPickerZira700_0d7_KjU() {
        return pickerZira700;
    }

    /**
     * TypographyKt passes this only to the two typography entries given sizes 16 and 12 with
     * weights.e().
     */
    public final long getSubtitleTextColor_0d7_KjU() {
        return subtitleTextColor;
    }
}
