/*
 * Forwards the score from received user info to callback, passing null when no info arrived and an
 * empty string as the message.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.talvavan.login.http.TalvavanUserInFo
import qd.UserInfoManager

class UserScoreCallback(private val callback: ((Int?, String) -> Unit)?) : UserInfoManager.OnUserInfoListener {
    override fun onReceivedUserInFo(fo: TalvavanUserInFo?) {
        callback?.invoke(fo?.score, "")
    }

    override fun onModifyFail() {

    }
}
