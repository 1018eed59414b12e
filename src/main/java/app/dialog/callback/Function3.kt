/*
 * Declares a callable taking three contravariant arguments, invoked with call syntax.
 */
package app.dialog.callback

public interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
