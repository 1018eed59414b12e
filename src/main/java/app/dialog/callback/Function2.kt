package app.dialog.callback

/**
 * A function that takes 2 arguments.
 */
public interface Function2<in P1, in P2, out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(arg1: P1, arg2: P2): R
}
