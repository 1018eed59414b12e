/*
 * Holds a serializable instant in milliseconds; subtracting two instants gives a Kotlin Duration.
 */
package com.google.firebase.sessions

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable

@Serializable
internal data class Time(val ms: Long) {
    val us: Long = ms * 1000
    /**
     * Integer division truncates, so 1999 ms gives 1 second.
     */
    val seconds: Long = ms / 1000

    operator fun minus(time: Time): Duration {
        return (ms - time.ms).toDuration(DurationUnit.MILLISECONDS)
    }
}
