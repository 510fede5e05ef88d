/*
 * Toast styles, each pairing a background drawable with an icon drawable from the common module's
 * resources; callers read both ids through the getters.
 */
package com.evtevex.stock;

public enum ToastType {
	POSITIVE(com.evtevex.stock.common.R.drawable.bg_rounded_toast_blue, com.evtevex.stock.common.R.drawable.ic_check_18px),
	NEGATIVE(com.evtevex.stock.common.R.drawable.bg_rounded_toast_black, com.evtevex.stock.common.R.drawable.ic_error_20px),
	
	;
	
	private final int backgroundId;
	private final int iconId;
	
	ToastType(int backgroundId, int iconId) {
		this.backgroundId = backgroundId;
		this.iconId = iconId;
	}
	
	public final int getBackgroundId() {
		return backgroundId;
	}
	
	public final int getIconId() {
		return iconId;
	}
}
