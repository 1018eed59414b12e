package util.support

/**
 * An [Pool] can be used to manage instances of type `T`.
 *
 * @param T The instance type used by the pool.
 */
interface Pool<T> {
    /**
     * Acquire an instance from this pool.
     *
     * @return Returns the `T` instance.
     */
    fun acquire(): T?

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to release to the pool.
     *
     * @return Returns true if the instance was successfully added to the pool.
     */
    fun release(instance: T): Boolean
}
