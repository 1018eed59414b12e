package app.dispatch

/**
 * Source of the current time.
 */
internal abstract class TimeSource {
    /**
     * Returns current value of a canonical time source in nanoseconds.
     */
    public abstract fun nanoTime(): Long
}
