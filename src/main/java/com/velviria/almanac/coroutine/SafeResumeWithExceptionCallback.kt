/*
 * A shared callback object whose invocation also does nothing.
 */
package com.velviria.almanac.coroutine

object SafeResumeWithExceptionCallback : () -> Unit {
    override fun invoke() {}
}
