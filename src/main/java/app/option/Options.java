package app.option;

import util.ArrayMap;

import java.security.MessageDigest;

/**
 * Holds option values; the digest covers entries in the map's iteration order.
 */
public final class Options implements Transformable {
    private final androidx.collection.a_2<Option<?>, Object> values = new ArrayMap<>();

    @SuppressWarnings("unchecked")
    private static <T> void updateDigest(
            Option<T> option, Object value, MessageDigest digest) {
        option.updateDigest((T) value, digest);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.k(i);
            Object value = values.o(i);

            updateDigest(key, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey rather than a null test, so an explicitly stored null overrides the option's
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        values.l(options.values);
    }

    /**
     * Returns this so calls can be chained.
     */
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
