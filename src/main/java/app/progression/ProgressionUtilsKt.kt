package app.progression

@PublishedApi
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 0, end 10, step 3 gives mod(10,3)-mod(0,3) = 1, so the last element is 9.
    // When start >= end, end is returned unchanged.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    // Example: start 10, end 0, step -3 gives differenceModulo 1, so the last element is 1.
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

@PublishedApi
internal fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing each operand first keeps the subtraction inside (-c, c), so it cannot overflow the
    // way a - b could.
    return mod(mod(a, c) - mod(b, c), c);
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Calculates the modulo of integers with [b] > 0 by finding the remainder [r] of the division [a] / [b],
 * then if [r] < 0 returning [r] + [b] otherwise [r].
 *
 * Returns non-negative value:  0 <= r < b.
 * This method can handle values when `a + b` doesn't fit into [Int] type range.
 */
private fun mod(a: Int, b: Int): Int {
    val r = a % b
    // Kotlin's % takes the sign of the dividend; adding b maps a negative remainder into 0..b-1.
    return if (r >= 0) r else r + b
}

/** @see [mod(Int, Int)] for details. */
private fun mod(a: Long, b: Long): Long {
    val r = a % b
    return if (r >= 0) r else r + b
}
