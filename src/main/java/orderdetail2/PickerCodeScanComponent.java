package orderdetail2;

import com.evtevex.stock.analytic.Analytics;

/**
 * The picker code sheet needs only analytics.
 */
public interface PickerCodeScanComponent {
    Analytics analytics();
}
