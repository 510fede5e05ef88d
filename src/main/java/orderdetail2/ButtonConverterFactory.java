package orderdetail2;

import com.evtevex.stock.android.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;
import orderdetail.ButtonConverter;

/**
 * Builds the main button text converter through OrderDetailFactory.
 */
public final class ButtonConverterFactory implements Factory<ButtonConverter> {
    private final Provider<ResourceProvider> resourceProvider;

    public ButtonConverterFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static ButtonConverterFactory create(Provider<ResourceProvider> resourceProvider) {
        return new ButtonConverterFactory(resourceProvider);
    }

    public static ButtonConverter provideButtonConverter(ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullProvided(OrderDetailFactory.Companion.createButtonConverter(resourceProvider));
    }

    @Override
    public ButtonConverter get() {
        return provideButtonConverter(resourceProvider.get());
    }
}
