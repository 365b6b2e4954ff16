package app.option;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Equality and hash use only the key, so two options with the same key are the same entry in
 * Options regardless of value or updater.
 */
public final class Option<T> {
    private final T value;
    private final CacheKeyUpdater<T> updater;
    private final String key;

    /**
     * Cached encoding of the key, filled on first use.
     */
    private volatile byte[] keyBytes;

    /** Creates a new {@link Option} with the given key, default value and updater. */
    public static <T> Option<T> of(
            String key, T value, CacheKeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    /** Creates a new {@link Option} with no default {@code value}. */
    public static <T> Option<T> memory(String key) {
        return new Option<>(key, /* value= */ null, Option.<T>emptyUpdater());
    }

    /**
     * Creates a new {@link Option} with a default {@code value}.
     */
    public static <T> Option<T> memory(String key, T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    /**
     * The shared no-op updater can serve any T because it never reads the value.
     */
    @SuppressWarnings("unchecked")
    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    private Option(String key, T value, CacheKeyUpdater<T> updater) {
        // Key must be non-empty and updater non-null.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /** Returns the default value, or null if none was given. */
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;

            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Memory options contribute nothing to a digest.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing;
                }
            };

    private byte[] getKeyBytes() {
        // Threads may race and each encode the key; any result can be kept since all encode the
        // same key.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * Passes the key encoded with Key.CHARSET plus the value to the updater.
     */
    public void updateDigest(T value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    /**
     * Defines how an {@link Option} feeds its key bytes and value into a digest.
     *
     * @param <T> The type of the data represented by the {@link Option}.
     */
    public interface CacheKeyUpdater<T> {
        void update(
                byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
