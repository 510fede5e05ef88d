/*
 * Holds fixed string values for analytics: scan list and QR scan labels, two source screen names,
 * bottom sheet and full screen labels, and order list. The private constructor leaves INSTANCE as
 * the only object, with no state.
 */
package com.evtevex.stock.analytic;

public final class Constants {

    public static final Constants INSTANCE = new Constants();

    /******************* scan *********************/

    public static final String SCAN_LIST = "scan list";
    public static final String QR_SCAN = "QR scan";

    public static final String SCAN_SOURCE_REMOVE = "Remove screen";
    public static final String SCAN_SOURCE_MAIN = "Main screen";

    public static final String BOTTOM_SHEET = "bottomSheet";
    public static final String FULL_SCREEN = "full screen";

    public static final String ORDER_LIST = "order list";

    private Constants() {

    }
}
