/*
 * Lets a provider exist before its real source does: setDelegate wires in the delegate once, and
 * get forwards every call to it.
 */
package inject.provider;

public final class DelegateFactory<T> implements ScopedProvider<T> {
    private javax.inject.Provider<T> factory;

    public static <T> void setDelegate(javax.inject.Provider<T> target, javax.inject.Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        DelegateFactory<T> delegateFactory = (DelegateFactory<T>) target;
        // A second setDelegate on the same target throws, and get before any delegate is set
        // throws too; the target must really be a DelegateFactory.
        if (delegateFactory.factory == null) {
            delegateFactory.factory = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public T get() {
        javax.inject.Provider<T> delegate = this.factory;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
