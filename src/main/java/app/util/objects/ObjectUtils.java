package app.util.objects;

import java.util.Objects;

import io.reactivex.functions.BiPredicate;

/** Static utility methods pertaining to {@code Object} instances. */
public final class ObjectUtils {

  /**
   * Shared stateless instance, so callers do not need to allocate a new no-op.
   */
  static final BiPredicate<Object, Object> NO_OP = new NoOpCallback();

  /**
   * Ensures that the value passed as a parameter to a method is positive.
   *
   * @param value a positive value of a param to a method.
   * @return the value if it validated as a parameter.
   * @throws IllegalArgumentException if value is not positive.
   */
  public static int requirePositive(int value, String name) {
    // Zero counts as invalid; only values of 1 or more pass.
    if (value > 0) {
      return value;
    } else {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
  }

  /**
   * Ensures that an object reference passed as a parameter to a method is not null.
   *
   * @param obj the object reference to check for nullity.
   * @param <T> the type of the reference.
   * @return {@code obj} if not {@code null}.
   * @throws NullPointerException if {@code obj} is {@code null}.
   */
  public static <T> T requireNonNull(T obj, String resName) {
    // resName becomes the exception message when obj is null.
    Objects.requireNonNull(obj, resName);
    return obj;
  }

  /** Return {@code int} result of compare the two integer specified primitive values. */
  public static int compareInts(int firstValue, int secondValue) {
    // Avoids boxing with Integer.valueOf(x).compareTo(y)
    return firstValue < secondValue ? -1 : firstValue > secondValue ? 1 : 0;
  }

  /** Return {@code int} result of compare the two long specified primitive values. */
  public static int compareLongs(long firstValue, long secondValue) {
    // Avoids boxing with Long.valueOf(x).compareTo(y)
    return firstValue < secondValue ? -1 : firstValue > secondValue ? 1 : 0;
  }

  static final class NoOpCallback implements BiPredicate<Object, Object> {
    /**
     * Compares the two values with {@code equals}; two nulls count as equal.
     */
    @Override
    public boolean test(Object first, Object second) {
      return Objects.equals(first, second);
    }
  }
}
