/*
 * Holds option values keyed by Option and serves as a cache key itself. get falls back to the
 * option's default when no value is set, while set and remove change this instance and return it
 * for chaining. Equality and hash come from the map. The disk-cache key feeds each entry through
 * its option's updater in map order.
 */
package option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    /**
     * Glide's CachedHashCodeArrayMap keeps the map's hash code between changes, which helps when
     * Options is hashed as a key.
     */
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // Checking containsKey rather than the value keeps a stored entry, even a null one, ahead
        // of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public void putAll(@NonNull Options other) {
        // Values from other replace this map's values for options with equal keys.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value,
                                        @NonNull MessageDigest messageDigest) {
        // The cast relies on set pairing each Option<T> with a T value.
        option.update((T) value, messageDigest);
    }
}
