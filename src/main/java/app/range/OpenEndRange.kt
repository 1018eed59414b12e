/*
 * Generic half-open range contract whose defaults compare bounds; with start 1 and endExclusive 3,
 * contains accepts 2 but rejects 3.
 */
package app.range

@SinceKotlin("1.9")
@OptIn(ExperimentalStdlibApi::class)
@WasExperimental(ExperimentalStdlibApi::class)
interface OpenEndRange<T : Comparable<T>> {
    val start: T

    val endExclusive: T

    operator fun contains(value: T): Boolean = value >= start && value < endExclusive

    fun isEmpty(): Boolean = start >= endExclusive
}
