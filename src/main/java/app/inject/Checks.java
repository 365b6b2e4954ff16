package app.inject;

import java.util.Objects;

public final class Checks {

    /**
     * Throws NullPointerException when the object is null, otherwise returns it.
     */
    public static <T> T checkNotNull(T object) {
        return Objects.requireNonNull(object);
    }

    /**
     * Returns {@code object} if it is not null.
     *
     * @param object  The value to check.
     * @param message The exception message used when {@code object} is null.
     * @param <T>     The type of the value.
     * @return Returns the non-null value.
     * @throws NullPointerException If {@code object} is null.
     */
    public static <T> T checkNotNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
