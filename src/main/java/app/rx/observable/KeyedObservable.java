package app.rx.observable;

import io.reactivex.annotations.Nullable;

import io.reactivex.Observable;

/**
 * An Observable that carries a key.
 *
 * @param <K> the type of the key
 * @param <T> the value type of the element inside this group
 */
public abstract class KeyedObservable<K, T> extends Observable<T> {

    /**
     * Set once in the constructor and may be null; getKey() returns it unchanged.
     */
    final K key;

    protected KeyedObservable(@Nullable K key) {
        this.key = key;
    }

    /**
     * Returns the key of this group.
     *
     * @return the key of this group
     */
    @Nullable
    public K getKey() {
        return key;
    }
}
