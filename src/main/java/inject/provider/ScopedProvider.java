package inject.provider;

/**
 * Marker type that adds no methods to javax.inject.Provider.
 */
public interface ScopedProvider<T> extends javax.inject.Provider<T> {
}
