package orderdetail2;

import com.evtevex.stock.android.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;
import orderdetail.OrderConverter;

/**
 * Builds the order detail list converter through OrderDetailFactory.
 */
public final class OrderConverterFactory implements Factory<OrderConverter> {
    private final Provider<ResourceProvider> resourceProvider;

    public OrderConverterFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static OrderConverterFactory create(Provider<ResourceProvider> resourceProvider) {
        return new OrderConverterFactory(resourceProvider);
    }

    public static OrderConverter provideConverter(ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullProvided(OrderDetailFactory.Companion.createOrderDetailConverter(resourceProvider));
    }

    @Override
    public OrderConverter get() {
        return provideConverter(resourceProvider.get());
    }
}
