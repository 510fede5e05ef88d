package inject.provider;

/**
 * Keeps the first value from the wrapped ad.a_2 and then drops the wrapped reference.
 * UNINITIALIZED is the "no value yet" marker, so a null result still counts as a stored value.
 */
public final class DoubleCheck<T> implements yc.a_2<T>, ad.a_2<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile ad.a_2<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(ad.a_2<T> factory) {
        this.provider = factory;
    }

    /**
     * A p that is already a yc.a_2 is returned unchanged rather than wrapped again.
     */
    public static <P extends ad.a_2<T>, T> yc.a_2<T> lazy(P p) {
        if (p instanceof yc.a_2) {
            return (yc.a_2<T>) p;
        }
        return new DoubleCheck<>(Preconditions.checkNotNull(p));
    }

    /**
     * Wrapping twice has no effect: an existing DoubleCheck is returned as is.
     */
    public static <P extends ad.a_2<T>, T> ad.a_2<T> doubleCheck(P p) {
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
