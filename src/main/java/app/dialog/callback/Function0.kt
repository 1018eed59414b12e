package app.dialog.callback

/**
 * Zero-argument function; R is covariant, so subtype results still fit.
 */
public interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
