package app.dialog.callback

import kotlin.jvm.internal.FunctionBase

/**
 * All arguments arrive as one array; arity reports the expected count.
 */
@kotlin.SinceKotlin(version = "1.3")
public interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /** Invokes the function with all arguments passed as an array. */
    public operator fun invoke(vararg args: Any?): R

    override val arity: Int
}
