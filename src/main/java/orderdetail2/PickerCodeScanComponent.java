package orderdetail2;

import com.evtevex.stock.analytic.Analytics;

import dagger.Subcomponent;

/**
 * The picker code sheet needs only analytics.
 */
@Subcomponent
public interface PickerCodeScanComponent {
    Analytics analytics();
}
