/*
 * Holds a single string resource id as an int constant.
 */
package ui.res.ids;

public final class StringIds {

  public static final int stringResId = 2131886356;

}
