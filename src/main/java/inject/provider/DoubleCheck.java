package inject.provider;

/**
 * Keeps the first value from the wrapped javax.inject.Provider and then drops the wrapped reference.
 * UNINITIALIZED is the "no value yet" marker, so a null result still counts as a stored value.
 */
public final class DoubleCheck<T> implements dagger.Lazy<T>, javax.inject.Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(javax.inject.Provider<T> factory) {
        this.provider = factory;
    }

    /**
     * A p that is already a dagger.Lazy is returned unchanged rather than wrapped again.
     */
    public static <P extends javax.inject.Provider<T>, T> dagger.Lazy<T> lazy(P p) {
        if (p instanceof dagger.Lazy) {
            return (dagger.Lazy<T>) p;
        }
        return new DoubleCheck<>(Preconditions.checkNotNull(p));
    }

    /**
     * Wrapping twice has no effect: an existing DoubleCheck is returned as is.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> doubleCheck(P p) {
        Preconditions.checkNotNull(p);
        if (p instanceof DoubleCheck) {
            return p;
        }
        return new DoubleCheck<>(p);
    }

    private static Object resolveScoped(Object currentInstance, Object newInstance) {
        if (!(currentInstance != UNINITIALIZED) || currentInstance == newInstance) {
            return newInstance;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }

    @Override
    public T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    Object created = this.provider.get();
                    // A recursive get() on the same thread re-enters the lock and may store a
                    // value first. A different second result then throws.
                    this.instance = resolveScoped(this.instance, created);
                    this.provider = null;
                    result = created;
                }
            }
        }
        return (T) result;
    }
}
