/*
 * Holds a single layout resource id as an int constant.
 */
package ui.res.ids;

public final class LayoutIds {

  public static final int layoutResId = 2131558614;

}
