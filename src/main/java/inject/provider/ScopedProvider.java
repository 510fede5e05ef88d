package inject.provider;

/**
 * Marker type that adds no methods to ad.a_2.
 */
public interface ScopedProvider<T> extends ad.a_2<T> {
}
