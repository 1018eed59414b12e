/*
 * Operator factories for closed (..) and half-open (..<) ranges over comparables, doubles and
 * floats, plus a positive-step guard.
 */
package app.range

/**
 * Throws IllegalArgumentException that quotes the step; for example, step 0 gives "Step must be
 * positive, was: 0."
 */
@PublishedApi
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive)
        throw IllegalArgumentException("Step must be positive, was: $step.")
}

/**
 * a..b includes b; generic comparables get a ComparableClosedRange.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableClosedRange(this, that)

@SinceKotlin("1.9")
@OptIn(ExperimentalStdlibApi::class)
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenEndRange(this, that)

@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = DoubleClosedRange(this, that)

@SinceKotlin("1.9")
@OptIn(ExperimentalStdlibApi::class)
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = DoubleOpenEndRange(this, that)

@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = FloatClosedRange(this, that)

@SinceKotlin("1.9")
@OptIn(ExperimentalStdlibApi::class)
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = FloatOpenEndRange(this, that)
