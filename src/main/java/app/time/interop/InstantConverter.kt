/*
 * Converts between Kotlin and Java Instant through epoch seconds plus nanoseconds within that
 * second, keeping full nanosecond precision both ways.
 */
package app.time.interop

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@SinceKotlin("2.3")
fun Instant.toJavaInstant(): java.time.Instant =
    java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

@OptIn(ExperimentalTime::class)
@SinceKotlin("2.3")
fun java.time.Instant.toKotlinInstant(): Instant =
    Instant.fromEpochSeconds(epochSecond, nano)
