/*
 * Shared string constants: keys for results, a support channel address, date and time format
 * patterns and a device name.
 */
package com.evtevex.stock;

public final class ConstantsKt {
	
	public static final String AMOUNT_RESULT_KEY = "amount_result_key";

	public static final String QR_CODE_RESULT_KEY = "qr_code_result_key";

	public static final String PICKER_CODE_RESULT_KEY = "picker_code_result_key";

	public static final String PRODUCT_ADDED_RESULT_KEY = "product_added_result_key";

	public static final String ORDER_COLLECTED_RESULT_KEY = "order_is_collected";

	public static final String DC_PICKER_SUPPORT_CHANNEL = "https://t.me/example_helpdesk";

	/**
	 * Uses a twenty-four hour clock, so half past two in the afternoon formats as 14:30.
	 */
	public static final String HOUR_MINUTE_PATTERN = "HH:mm";

	public static final String FULL_DATETIME_PATTERN = "HH:mm dd-MM-yyyy";

	public static final String HONEYWELL = "honeywell";
}
