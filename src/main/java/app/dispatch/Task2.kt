/*
 * Base runnable task with a mutable submission time and a context flag. The no-argument
 * constructor sets them to 0 and false.
 */
package app.dispatch

import kotlin.jvm.JvmField

abstract class Task2(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: Boolean,
) : Runnable {
    constructor() : this(0L, false)
}
