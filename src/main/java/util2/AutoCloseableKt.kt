/*
 * Closes a possibly null resource, adding any close failure to an existing cause as suppressed
 * rather than letting it replace that cause.
 */
package util2

@SinceKotlin("2.0")
typealias AutoCloseable = java.lang.AutoCloseable

@PublishedApi
@SinceKotlin("1.2")
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {
    }
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
