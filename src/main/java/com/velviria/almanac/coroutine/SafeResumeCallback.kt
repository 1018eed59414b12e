/*
 * A shared callback object whose invocation does nothing.
 */
package com.velviria.almanac.coroutine

object SafeResumeCallback : () -> Unit {
    override fun invoke() {}
}
