package util.support

/**
 * A simple [Pool] implementation that holds a fixed maximum number of
 * instances.
 *
 * @param T The instance type used by the pool.
 *
 * @constructor Create a new [SimplePool] with the given `maxPoolSize`.
 *
 * @param maxPoolSize The max number of elements that should be held by the new pool.
 */
open class SimplePool<T>(maxPoolSize: Int) : Pool<T> {
    /**
     * Holder for all the instances of this pool.
     */
    private val items: Array<Any?>

    /**
     * The number of available instances held by this pool.
     */
    private var size: Int = 0

    init {
        // Capacity must be at least 1; zero or negative sizes throw IllegalArgumentException.
        if (maxPoolSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxPoolSize)
    }

    /**
     * Check if the given instance is part of the pool.
     *
     * @param instance The instance to check in the pool.
     *
     * @return Returns `true` if the given instance is already part of the pool.
     */
    private fun containsInstance(instance: T) =
        generateSequence(0) { it + 1 }.take(size).any { items[it] === instance }

    /**
     * @return Returns the next instance from the pool or `null`.
     */
    override fun acquire(): T? = if (size > 0) {
        // The pool is last in, first out: the most recently released instance comes back first.
        val lastIndex = size - 1
        val instance = items[lastIndex]
        // The slot is cleared so the pool no longer references an instance it has handed out.
        items[lastIndex] = null
        size--
        @Suppress("UNCHECKED_CAST")
        instance as T
    } else {
        // An empty pool returns null, and the caller must create its own instance.
        null
    }

    /**
     * @param instance The instance that should be stored in the pool.
     *
     * @return Returns `true`if the instance was stored in the pool.
     */
    override fun release(instance: T): Boolean {
        // Identity (===) scan over the held slots: releasing the same object twice throws
        // IllegalStateException.
        check(!containsInstance(instance)) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            // A full pool drops nothing and stores nothing; false leaves the instance with the
            // caller.
            false
        }
    }
}
