/*
 * Defines the parameter keys and a few fixed values attached to analytics events, all as lower
 * snake case strings. Every member is static, and the private constructor leaves INSTANCE as the
 * only, stateless object.
 */
package com.evtevex.stock.analytic;

public final class Params {

    public static final Params INSTANCE = new Params();

    /****************** common **************************/
    public static final String ERROR_MESSAGE = "error_message";
    public static final String IS_SUCCESSFUL = "is_successful";
    public static final String IS_TRUE = "is_true";
    public static final String NO_INTERNET = "no_internet";
    public static final String IS_CALLED = "is_called";
    public static final String SOURCE = "source";
    public static final String DATE = "date";

    public static final String IS_VALID = "is_valid";

    public static final String POSITION = "position";

    /*************** ORDERS ****************************/

    public static final String ORDER_SUM = "order_sum";
    /**
     * Several order keys drop the ORDER part in their value: this one is plain product_id, and
     * ORDER_REMOVE_REASON is just reason.
     */
    public static final String ORDER_PRODUCT_ID = "product_id";
    public static final String ORDER_REMOVE_REASON = "reason";
    public static final String ORDER_USER_COMMENT = "user_comment";
    public static final String ORDER_PICKER_ID = "picker_id";

    public static final String DURATION = "duration";
    /**
     * The key names its unit, megabits per second.
     */
    public static final String DOWNLOAD_SPEED_IN_MBPS = "download_speed_in_mbps";

    /******************* slot ****************************/
    public static final String LATITUDE = "lat";
    /**
     * Coordinates use the short keys lat and lng.
     */
    public static final String LONGITUDE = "lng";
    public static final String TIME = "time";

    /****************** SIGNAL_STRENGTH ******************/
    public static final String SIGNAL_TYPE = "signal_type";
    public static final String GSM = "gsm";
    public static final String WIFI = "wifi";

    public static final String SIGNAL_STRENGTH = "signal_strength";
    public static final String SCREEN_STATE = "screen_state";
    public static final String SCREEN_OPENED = "opened";
    public static final String SCREEN_CLOSED = "closed";


    /**
     * The count keys and ITEM_NAME sit under no group banner.
     */
    public static final String SHOWS_COUNT = "shows_count";
    public static final String ITEMS_COUNT = "items_count";
    public static final String ITEM_NAME = "item_name";

    private Params() {
    }
}
