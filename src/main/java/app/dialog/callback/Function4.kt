/*
 * Declares a callable taking four contravariant arguments, invoked with call syntax.
 */
package app.dialog.callback

public interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
