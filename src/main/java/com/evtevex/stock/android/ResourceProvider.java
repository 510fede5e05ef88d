/*
 * Declares resource lookups by id: formatted strings, plural strings chosen by a count, colors,
 * drawables and pixel dimensions.
 */
package com.evtevex.stock.android;

import android.graphics.drawable.Drawable;

public interface ResourceProvider {

    String getString(int id, Object ... args);

    int getColor(int id);

    Drawable getDrawable(int id);

    String getQuantityString(int id, int values, Object ... args);

    int getDimensionPixelSize(int id);
}
