/*
 * Null-check helpers that return their argument, so a caller can check and assign in one
 * expression; checkSet throws IllegalStateException naming the class, the others throw
 * NullPointerException with differing messages.
 */
package inject.provider;

import java.util.Objects;

public final class Preconditions {
    public static <T> void checkSet(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T checkNotNullWithMessage(T t, String message) {
        Objects.requireNonNull(t, message);
        return t;
    }

    public static <T> T checkNotNullProvided(T t) {
        Objects.requireNonNull(t, "Cannot return null from a non-@Nullable @Provides method");
        return t;
    }
}
