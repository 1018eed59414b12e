/*
 * Passes the received user's score, or null when no user info arrives, to the callback with an
 * empty message; modification failures are ignored.
 */
package mmc.fortunetelling.pray.elraro.util

import account.LoginManager
import com.velviria.talvavan.login.http.TalvavanUserInFo

internal class UserInfoScoreCallback(private val callback: Function2<Int?, String, Unit>?) :
    LoginManager.UserInfoCallback {
    override fun onModifyFail() {
    }

    override fun onReceivedUserInFo(userInFo: TalvavanUserInFo?) {
        callback?.invoke(userInFo?.score, "")
    }
}
