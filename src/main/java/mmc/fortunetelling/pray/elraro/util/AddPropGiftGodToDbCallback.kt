/*
 * Ignores the Boolean result and runs the optional finish callback, if there is one.
 */
package mmc.fortunetelling.pray.elraro.util

internal class AddPropGiftGodToDbCallback(private val finishCallback: (() -> Unit)?) :
    (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        finishCallback?.invoke()
    }
}
