/*
 * Holds a single resource id as an int constant named themeResId.
 */
package ui.res.ids;

public final class ThemeIds {

  public static final int themeResId = 2131362447;
}
