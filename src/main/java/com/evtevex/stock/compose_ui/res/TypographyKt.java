/*
 * Builds the picker's font family and text styles once, during class initialization, and hands out
 * the results through two getters. The four font resources from R.font are each wrapped by g_2.b,
 * gathered into a single e_2 by f_2.a, and that family is then shared by a caption y_2 and by the
 * thirteen y_2 entries of a t1_2. Colors for those entries are read from PickerAppColors.INSTANCE,
 * so that class is initialized first.
 */
package com.evtevex.stock.compose_ui.res;

import cd.q_2;

import com.evtevex.stock.compose_ui.R;

import k2.y_2;

import o2.d_2;
import o2.e_2;
import o2.f_2;
import o2.g_2;
import o2.l_2;

import w0.t1_2;

public final class TypographyKt {

    /**
     * Kept in fields so the array built in the static block can name them; all four must be
     * assigned before that array is created.
     */
    private static final d_2 light;

    private static final d_2 regular;

    private static final d_2 medium;

    private static final d_2 semibold;

    private static final e_2 pickerFontFamily;

    private static final y_2 captionTextStyle;

    private static final t1_2 pickerTypography;

    static {
        // The same weights accessor object supplies the weight for every font entry and every
        // style below.
        l_2.a_2 weights = l_2.p;
        light = g_2.b(R.font.rubik_light, weights.d(), 0, 4, null);
        regular = g_2.b(R.font.rubik_regular, weights.e(), 0, 4, null);
        medium = g_2.b(R.font.rubik_medium, weights.f(), 0, 4, null);
        semibold = g_2.b(R.font.rubik_semibold, weights.h(), 0, 4, null);
        // The local fontFamily and the pickerFontFamily field hold the same object; every style
        // below is given the local.
        e_2 fontFamily = f_2.a(q_2.i(new d_2[]{light, regular, medium, semibold}));
        pickerFontFamily = fontFamily;
        // Unlike the typography entries, the caption passes 0L as its first argument instead of a
        // color from PickerAppColors, and its trailing flag is 262105 rather than 262104; both are
        // passed as given.
        captionTextStyle = new y_2(0L, w2.q_2.c(16), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null);
        // Entries are positional: thirteen y_2 values sit between the leading null and the
        // trailing 1, null, passed sizes 96, 60, 48, 34, 24, 18, 16, 12, 16, 14, 14, 12, 12 in
        // that order, so swapping two entries changes which slot each fills. Only the seventh and
        // eighth take the subtitle color.
        pickerTypography = new t1_2(null, new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(96), weights.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(60), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(48), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(34), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(24), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(18), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getSubtitleTextColor_0d7_KjU(), w2.q_2.c(16), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getSubtitleTextColor_0d7_KjU(), w2.q_2.c(12), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(16), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(14), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(14), weights.g(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(12), weights.f(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), new y_2(PickerAppColors.INSTANCE.getMainTextColor_0d7_KjU(), w2.q_2.c(12), weights.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null), 1, null);
    }

    /**
     * Returns the single instance built at class initialization, so every caller shares the same
     * object.
     */
    public static final y_2 getCaptionTextStyle() {
        return captionTextStyle;
    }

    public static final t1_2 getPickerTypography() {
        return pickerTypography;
    }
}
