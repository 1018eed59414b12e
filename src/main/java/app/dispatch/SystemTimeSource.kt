/*
 * Supplies TimeSource readings directly from System.nanoTime.
 */
package app.dispatch

internal object SystemTimeSource : TimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
