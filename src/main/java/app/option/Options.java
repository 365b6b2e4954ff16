/*
 * Set of Option values keyed by Option, where two options are equal when their key strings match.
 * On lookup, an option that was never set falls back to its default. As a Glide Key, it feeds each
 * stored option and value into the disk cache digest through that option's updater.
 */
package app.option;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final androidx.collection.ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    private static <T> void updateDigest(
            Option<T> option, Object value, MessageDigest digest) {
        option.updateDigest((T) value, digest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in map index order. Options made with memory add nothing to the
        // digest, because their updater is empty.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            updateDigest(key, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey is checked, not the value, so an option explicitly set to null returns null
        // instead of its default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
