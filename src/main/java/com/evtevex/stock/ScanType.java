package com.evtevex.stock;

/**
 * Kinds of scan: adding, QR code, or picker code.
 */
public enum ScanType {
	ADD,
	QR,
	PICKER_CODE,
	
}
