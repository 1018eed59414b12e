/*
 * Ignores the Boolean result and passes the stored gift prop id to the optional finish callback.
 */
package mmc.fortunetelling.pray.elraro.util

internal class AddUserGiftNumToDbCallback(
    private val finishCallback: ((Int) -> Unit)?,
    private val giftPropId: Int
) :
    (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        finishCallback?.invoke(giftPropId)
    }
}
