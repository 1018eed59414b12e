/*
 * Removes the stored user god and its wish, both keyed by the same user god id.
 */
package mmc.fortunetelling.pray.elraro.util

class SendBuddhaDeleteAction constructor(userGodId: Long) : () -> Unit {

    private val userGodId: Long

    init {
        this.userGodId = userGodId
    }

    override fun invoke() {
        QiFuDataManager.deleteUserGod(userGodId)
        QiFuDataManager.deleteWish(userGodId)
    }
}
