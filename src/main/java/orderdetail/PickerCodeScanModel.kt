package orderdetail

/**
 * The picker code sheet is opened with the flags the order detail screen holds.
 */
typealias PickerCodeScanModel = OrderDetailFlags
