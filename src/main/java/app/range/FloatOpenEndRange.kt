/*
 * Half-open float range where start is included and endExclusive is excluded; all empty ranges
 * compare equal and share one hash.
 */
package app.range

internal class FloatOpenEndRange(
    override val start: Float,
    override val endExclusive: Float
) : OpenEndRange<Float> {
    override fun contains(value: Float): Boolean = value >= start && value < endExclusive

    /**
     * Written as a negated comparison so that NaN bounds make the range empty.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    override fun equals(other: Any?): Boolean = other is FloatOpenEndRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endExclusive == other.endExclusive)

    /**
     * The fixed -1 keeps hashCode consistent with equals, since every empty range equals every
     * other.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"
}
