package orderdetail2;

import com.evtevex.stock.domain.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;
import orderdetailusecase.UpdatePickerCodeUseCase;

/**
 * Builds the UpdatePickerCodeUseCase of the order detail screen over the order repository.
 */
public final class UpdatePickerCodeUseCaseFactory implements Factory<UpdatePickerCodeUseCase> {
    private final Provider<OrderRepository> orderRepositoryProvider;

    public UpdatePickerCodeUseCaseFactory(Provider<OrderRepository> orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static UpdatePickerCodeUseCaseFactory create(Provider<OrderRepository> orderRepositoryProvider) {
        return new UpdatePickerCodeUseCaseFactory(orderRepositoryProvider);
    }

    public static UpdatePickerCodeUseCase provideUpdatePickerCodeUseCase(OrderRepository orderRepository) {
        return Preconditions.checkNotNullProvided(OrderDetailFactory.Companion.createUpdatePickerCodeUseCase(orderRepository));
    }

    @Override
    public UpdatePickerCodeUseCase get() {
        return provideUpdatePickerCodeUseCase(orderRepositoryProvider.get());
    }
}
