/*
 * Reports success with no message once the delete work passed to dealThread has finished.
 */
package mmc.fortunetelling.pray.elraro.util

class SendBuddhaDoneCallback constructor(callback: ((Boolean, String?) -> Unit)?) : (Unit?) -> Unit {

    private val callback: ((Boolean, String?) -> Unit)?

    init {
        this.callback = callback
    }

    override fun invoke(unit: Unit?) {
        callback?.invoke(true, null)
    }
}
