package orderdetail2;

import com.evtevex.stock.domain.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;
import orderdetailusecase.GetOrderUseCase;

/**
 * Builds the GetOrderUseCase of the order detail screen over the order repository.
 */
public final class SessionInfoProvider implements Factory<GetOrderUseCase> {
    private final Provider<OrderRepository> orderRepositoryProvider;

    public SessionInfoProvider(Provider<OrderRepository> orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static SessionInfoProvider create(Provider<OrderRepository> orderRepositoryProvider) {
        return new SessionInfoProvider(orderRepositoryProvider);
    }

    public static GetOrderUseCase provideGetOrderUseCase(OrderRepository orderRepository) {
        return Preconditions.checkNotNullProvided(OrderDetailFactory.Companion.createGetOrderUseCase(orderRepository));
    }

    @Override
    public GetOrderUseCase get() {
        return provideGetOrderUseCase(orderRepositoryProvider.get());
    }
}
