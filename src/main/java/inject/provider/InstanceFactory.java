/*
 * Wraps one fixed object as a provider and lazy value; of rejects null with a message, and get
 * returns that same object on every call.
 */
package inject.provider;

public final class InstanceFactory<T> implements ScopedProvider<T>, dagger.Lazy<T> {
    private final T instance;

    static {
        new InstanceFactory<>(null);
    }

    private InstanceFactory(T t) {
        this.instance = t;
    }

    public static <T> ScopedProvider<T> of(T t) {
        return new InstanceFactory<>(Preconditions.checkNotNullWithMessage(t, "instance cannot be null"));
    }

    @Override
    public T get() {
        return this.instance;
    }
}
