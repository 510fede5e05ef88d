/*
 * Lists the analytics event names as string constants, grouped by feature: session, slot, phone
 * and calls, login, courier push, history, reports, schedule, the order flow, stories, screens and
 * hints. Each value is the exact text of an event name, so two values that differ only in their
 * dash are different strings; the groups mix a plain hyphen and an en dash as the separator. All
 * members are static, and INSTANCE, the only object the private constructor allows, holds no
 * state.
 */
package com.evtevex.stock.analytic;

public final class Events {

    public static final Events INSTANCE = new Events();

    /****************** session ***************************/
    public static final String SESSION_START = "Session start";
    /**
     * Session values use a plain hyphen after the group word, unlike the Slot group below.
     */
    public static final String ACCESS_TOKEN = "Session - Access Token";
    public static final String REFRESH_TOKEN = "Session - Refresh Token";

    /******************* Slot ***************************/
    public static final String SLOT_START_IN_TIME = "Slot – Slot Start In Time";
    /**
     * Every Slot value uses an en dash as separator, so matching them needs that exact character.
     */
    public static final String SLOT_START_DELAYED = "Slot – Slot Start Delayed";
    /**
     * The constant name spells TO while its value reads "Too Far From Store"; refer to the
     * constant rather than retyping the text.
     */
    public static final String SLOT_TO_FAR_FROM_STORE = "Slot – Too Far From Store";
    public static final String SLOT_GPS_TURNED_OFF = "Slot – GPS Turned Off";
    public static final String SLOT_GPS_LOCATION_MOCK = "Slot – GPS Location Mock";

    /******************* Phone *********************/
    public static final String PHONE_IS_ON_MUTE = "Phone - Is on mute";
    /**
     * Of the phone and call names, only the courier and customer ones use an en dash; the rest,
     * including this one, use a hyphen.
     */
    public static final String CALL_PHONE_STATE_PERMISSION_NOT_GRANTED = "Call - Phone state permission not granted";

    public static final String CALL_IDLE = "Call - Idle";
    public static final String CALL_RINGING = "Call - Ringing";
    public static final String CALL_COURIER = "Call – Courier";
    public static final String CALL_CUSTOMER = "Call – Customer";
    public static final String CALL_OFFHOOK = "Call - Offhook";

    /******************* Login ***************************/

    public static final String PHONE_AUTH_SCREEN = "Screen - Phone Auth";

    /**
     * The two auth screen names use the "Screen - " prefix shared with the screens group, though
     * they are declared here under Login.
     */
    public static final String SMS_AUTH_SCREEN = "Screen - SMS Auth";
    /**
     * All Login values from here to the end of the group use an en dash.
     */
    public static final String LOGIN_PHONE_ENTERED = "Login – Phone Entered";

    public static final String LOGIN_OTP_ENTERED = "Login – OTP Entered";
    public static final String LOGIN_OTP_RIGHT = "Login – OTP Right";
    public static final String LOGIN_OTP_ERROR = "Login – OTP Error";
    public static final String LOGIN_RETRY_OTP = "Login – Retry OTP";

    /******************* Courier push *******************************/
    public static final String COURIER_PUSH_SUCCESS = "Courier push - Success";
    /**
     * The three failure names share the "Courier push - " prefix with the success name, so only
     * the suffix tells which value was null.
     */
    public static final String COURIER_PUSH_FAIL_COURIER_STATUS_IS_NULL = "Courier push - Courier status is null";
    public static final String COURIER_PUSH_FAIL_DEEP_LINK_IS_NULL = "Courier push - Deeplink is null";
    /**
     * Its value says "Landing is null" while the constant name has no NULL part.
     */
    public static final String COURIER_PUSH_FAIL_LANDING = "Courier push - Landing is null";

    /******************* History *******************************/

    public static final String HISTORY_CLICK = "History – History Click";

    /******************* Reports *******************************/

    public static final String REPORT_CLICK = "Report – Report Click";
    /**
     * Report values use an en dash, as does HISTORY_CLICK above; REPORT_HISTORY_CLICK is a
     * separate value from it.
     */
    public static final String REPORT_HISTORY_CLICK = "Report – History Click";
    public static final String REPORT_PAYOUT_CLICK = "Report – Payout Click";
    public static final String REPORT_PAYOUT_SHIFT_CLICK = "Report – Payout by shift Click";
    public static final String REPORT_PAYOUT_SHIFT_ERROR = "Report – Payout by shift Error";
    public static final String REPORT_PAYOUT_SHIFT_DETAILS = "Report – Payout by shift Details";


    /******************* Schedule ***************************/

    public static final String SCHEDULE_CLICK = "Schedule – schedule click";
    /**
     * Schedule values are lower case after the en dash, except "No active schedule".
     */
    public static final String SCHEDULE_EXIST = "Schedule – schedule exist";
    public static final String SCHEDULE_NO_ACTIVE = "Schedule – No active schedule";

    /****************** order list ***************************/

    public static final String ORDER_SEARCH_START = "Order - Search start";
    /**
     * From the search events through ORDER_SKU_REMOVE_REASON the separator is a hyphen;
     * ORDER_SUM_MANUALLY switches to an en dash.
     */
    public static final String ORDER_SEARCH_RESULTS = "Order - Search results";
    public static final String ORDER_SEARCH_RESULTS_CLICK = "Order - Search results click";
    public static final String ORDER_CHAT_CLICK = "Order - Chat click";
    public static final String ORDER_SCAN_LIST_CLICK = "Order - Scan list click";
    public static final String ORDER_FIRST_SKU_SCAN = "Order - First SKU Scan";
    public static final String ORDER_FINISHED = "Order - Finished";
    public static final String ORDER_DISPLAY_ID_CLICK = "Order - Display id click";
    public static final String ORDER_EMPTY_POSITIONS = "Order - Empty positions";
    public static final String ORDER_PRODUCT_ADDED = "Order - Product Added";
    public static final String ORDER_REPLACEMENT_TYPE = "Order - Replacement type";
    public static final String ORDER_SKU_REMOVE_REASON = "Order - SKU Remove reason";
    public static final String ORDER_SUM_MANUALLY = "Order – Sum Manually";

    /**
     * The paid, collected, courier-took, accepted, assigned and not-scanned names all use an en
     * dash, and so do the SKU collect, long click, bring back and edit groups below.
     */
    public static final String ORDER_PAID_CLICK = "Order – Order Paid Click";
    public static final String ORDER_COLLECTED_CLICK = "Order – Order Collected Click";
    public static final String ORDER_COURIER_TOOK_ORDER_CLICK = "Order – Courier Took Order Click";
    public static final String ORDER_ACCEPTED = "Order – Accepted";
    public static final String ORDER_ASSIGNED = "Order – Assigned";
    /**
     * Unlike its neighbours, this value is lower case after the prefix.
     */
    public static final String ORDER_NOT_SCANNED_SKU_ERROR = "Order – not scanned SKU error";

    public static final String ORDER_SKU_CONFIRM_COLLECT_CLICK = "Order – SKU Confirm Collect Click";
    public static final String ORDER_SKU_COLLECT_CLICK = "Order – SKU Collect Click";
    public static final String ORDER_SKU_LIST_COLLECTED_CLICK = "Order – SKU list collected click";

    public static final String ORDER_SKU_LONG_CLICK = "Order – SKU Long Click";
    public static final String ORDER_SKU_BRING_BACK_LONG_CLICK = "Order – SKU Bring back long Click";
    public static final String ORDER_SKU_BRING_BACK_CLICK = "Order – SKU Bring back Click";
    public static final String ORDER_SKU_BRING_BACK_CONFIRM = "Order – SKU Bring back Confirm";
    /**
     * The value leaves out SKU and reads "No replacement button clicked".
     */
    public static final String ORDER_SKU_NO_REPLACEMENT_CLICKED = "Order – No replacement button clicked";
    public static final String ORDER_SKU_CLICK = "Order – SKU Click";

    /**
     * The five edit names cover opening the edit, finishing it, and the minus, plus and delete
     * actions.
     */
    public static final String ORDER_SKU_EDIT_CLICK = "Order – SKU Edit Click";
    public static final String ORDER_SKU_EDIT_FINISH = "Order – SKU Edit Finish";
    public static final String ORDER_SKU_EDIT_MINUS = "Order – SKU Edit Minus";
    public static final String ORDER_SKU_EDIT_PLUS = "Order – SKU Edit Plus";
    public static final String ORDER_SKU_EDIT_DELETE = "Order – SKU Edit Delete";

    /**
     * The separator changes within this run: remove confirm and the three scan names use an en
     * dash, while remove-to-add and the four error names use a hyphen.
     */
    public static final String ORDER_SKU_REMOVE_CONFIRM = "Order – SKU Remove Confirm";
    public static final String ORDER_SKU_REMOVE_TO_ADD = "Order - SKU remove to add";
    public static final String ORDER_SCAN_SKU_SUCCESS = "Order – Scan SKU Success";
    public static final String ORDER_SCAN_QR_SUCCESS = "Order – Scan QR Success";
    public static final String ORDER_SCAN_FAIL_CLICK = "Order – Scan Fail Click";
    public static final String ORDER_ERROR_UPDATE_STATUS = "Order - Error Update Status";
    public static final String ORDER_CHANGE_REQUESTED = "Order - Change requested";
    /**
     * The value reads "Couldn't get order details" rather than repeating the constant name.
     */
    public static final String ORDER_GET_ERROR = "Order - Couldn't get order details";
    public static final String ORDER_SKU_NOT_FOUND = "Order - SKU not found";

    /**
     * The network measuring and product barcode scan names use a hyphen.
     */
    public static final String ORDER_MEASURE_NETWORK = "Order - Measure network";
    public static final String ORDER_PRODUCT_BARCODE_SCANNED_SUCCESS = "Order - Product Barcode Scan Success";
    public static final String ORDER_PRODUCT_BARCODE_SCANNED_FAILURE = "Order - Product Barcode Scan Failure";

    /**
     * The four add-SKU names differ only in their last word: back, bottom, cancel, confirm.
     */
    public static final String ORDER_ADD_SKU_BACK = "Order - Add Sku back";
    public static final String ORDER_ADD_SKU_BOTTOM = "Order - Add Sku bottom";
    public static final String ORDER_ADD_SKU_CANCEL = "Order - Add Sku cancel";
    public static final String ORDER_ADD_SKU_CONFIRM = "Order - Add Sku confirm";


    /****************** ID magnit **********************************/
    public static final String ORDER_ID_MAGNIT_REQUEST = "Order - ID Magnit Request";
    /**
     * The request names form base, fail, success and force variants behind one shared prefix.
     */
    public static final String ORDER_ID_MAGNIT_REQUEST_FAIL = "Order - ID Magnit Request Fail";
    public static final String ORDER_ID_MAGNIT_REQUEST_SUCCESS = "Order - ID Magnit Request Success";
    public static final String ORDER_ID_MAGNIT_REQUEST_FORCE = "Order - ID Magnit Request Force";

    /**
     * ORDER_ADD_SKU is a separate value from ORDER_PRODUCT_ADDED and from the add-SKU back,
     * bottom, cancel and confirm names.
     */
    public static final String ORDER_ADD_SKU = "Order - Add SKU";

    /****************** ORDER Database Error ****************************/
    public static final String ORDER_POSITION_DATABASE_ERROR = "Order - Order positions Database error";

    /****************** ORDER BC Reason Fail **********************/
    public static final String ORDER_SKU_BC_REASON_FAIL = "Order - SKU BC reason fail";

    /***************** stories **********************************/
    public static final String STORIES_STORY_LAUNCH = "Stories – Story Launch";
    /**
     * Stories values use an en dash.
     */
    public static final String STORIES_STORY_FINISH = "Stories – Story Finish";


    /******************* screens ***************************/

    public static final String REASON_SCREEN = "Screen - Reason";
    /**
     * Each value in this group is "Screen - " followed by the screen name, so all screen events
     * share one prefix.
     */
    public static final String SUCCESS_SCREEN = "Screen - Success";
    public static final String ORDER_DETAIL_SCREEN = "Screen - Order Detail";
    public static final String SCHEDULE_LIST_SCREEN = "Screen - Schedule List";
    public static final String PRODUCT_SCREEN = "Screen - Product";
    public static final String SEARCH_SCREEN = "Screen - Search";
    public static final String PROFILE_SCREEN = "Screen - Profile";
    public static final String QR_CODE_SCREEN = "Screen - QR Code";
    public static final String FOUND_SCREEN = "Screen - Found";
    /**
     * SCAN_LIST_PDT_SCREEN and SCAN_LIST_SCREEN are different strings, as are SCAN_PDT_SCREEN and
     * SCAN_SCREEN.
     */
    public static final String SCAN_LIST_PDT_SCREEN = "Screen - Scan List PDT";
    public static final String SCAN_PDT_SCREEN = "Screen - Scan PDT";
    public static final String SCAN_SCREEN = "Screen - Scan";
    public static final String ORDER_LIST_SCREEN = "Screen - Order List";
    public static final String HISTORY_LIST_SCREEN = "Screen - History List";
    public static final String HISTORY_DETAILS_SCREEN = "Screen - History Details";
    public static final String PAYMENT_LIST_SCREEN = "Screen - Payment List";
    /**
     * Its value ends in "Payment Detail", without the s that HISTORY_DETAILS_SCREEN has.
     */
    public static final String PAYMENT_DETAILS_SCREEN = "Screen - Payment Detail";
    public static final String SCAN_LIST_SCREEN = "Screen - Scan List";

    public static final String PRODUCT_AMOUNT_SCREEN = "Screen - Product Amount";
    public static final String CONTENTS_SCREEN = "Screen - Contents";

    /**
     * The value is "Screen - Report", singular.
     */
    public static final String REPORTS_SCREEN = "Screen - Report";
    public static final String CHANGE_SCREEN = "Screen - Change";

    /****************** hints ******************************/
    public static final String HINTS_TOOLTIP_SHOWN = "Hints - Tooltip Shown";

    private Events() {
    }
}
