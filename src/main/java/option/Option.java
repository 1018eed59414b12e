/*
 * Names a typed option by a non-empty string key, with an optional default and an updater that
 * writes the option's value into a disk-cache digest. memory options use an updater that writes
 * nothing, so they leave a cache key unchanged; disk options take a caller-supplied updater.
 * Equality and hash use only the key string, so two options with the same key match in a map
 * whatever their type or default.
 */
package option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option<T> {
    private final T defaultValue;
    private final Updater<T> updater;
    private final String key;
    /**
     * UTF-8 bytes of key, filled lazily. volatile makes a set array visible to other threads, and
     * a race only recomputes equal bytes.
     */
    private volatile byte[] keyBytes;

    @NonNull
    public static <T> Option<T> disk(@NonNull String key,
                                     @NonNull Updater<T> updater) {
        return new Option<>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> disk(@NonNull String key,
                                     @Nullable T cacheKeyObjects, @NonNull Updater<T> updater) {
        return new Option<>(key, cacheKeyObjects, updater);
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key) {
        return new Option<>(key, null , Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key,
                                       @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private static <T> Updater<T> emptyUpdater() {
        // One shared no-op updater serves every type, and the unchecked cast holds because it
        // never reads its value.
        return (Updater<T>) EMPTY_UPDATER;
    }

    private Option(@NonNull String key, @Nullable T defaultValue,
                   @NonNull Updater<T> updater) {
        // Glide's Preconditions throw on an empty key or a null updater, so every Option has both.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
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
     * Passes the cached key bytes along with the value; for memory options the digest is left
     * untouched.
     */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value,
                    @NonNull MessageDigest messageDigest);
    }

    /**
     * Shared updater for memory options; its empty body leaves the digest unchanged.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
        }
    };
}
