/*
 * Ignores the Boolean result and hands the stored prop id to the optional finish callback.
 */
package mmc.fortunetelling.pray.elraro.util

internal class AddUserPropNumToDbCallback(
    private val finishCallback: ((Int) -> Unit)?,
    private val propId: Int
) :
    (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        finishCallback?.invoke(propId)
    }
}
