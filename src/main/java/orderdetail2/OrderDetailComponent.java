package orderdetail2;

import androidx.lifecycle.ViewModelProvider;

/**
 * Built per order detail screen from an OrderDetailFactory holding the order id.
 */
public interface OrderDetailComponent {
    ViewModelProvider.Factory viewModelFactory();
}
