package inject.provider;

public final class DelegateFactory<T> implements ScopedProvider<T> {
    private ad.a_2<T> factory;

    /**
     * target must be a DelegateFactory. A null delegate is rejected, and binding a second time
     * throws IllegalStateException.
     */
    public static <T> void setDelegate(ad.a_2<T> target, ad.a_2<T> delegate) {
        Preconditions.checkNotNull(delegate);
        DelegateFactory<T> delegateFactory = (DelegateFactory<T>) target;
        if (delegateFactory.factory == null) {
            delegateFactory.factory = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public T get() {
        // get() throws IllegalStateException until setDelegate has bound a delegate.
        ad.a_2<T> delegate = this.factory;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
