package oms.mmc.fortunetelling.independent.elrevan.util

import login.config.LoginManager
import oms.mmc.web.WebIntentParams

/**
 * Web page parameters of the ziwei screens: the signed-in user and whether this is the GM build.
 * The caller sets url and title.
 */
object WebParamsUtil {

    @JvmStatic
    fun getWebIntentParams(isGm: Boolean): WebIntentParams {
        val params = WebIntentParams()
        params.setIsgm(isGm)
        params.setUserId(LoginManager.getMsgHandler().userId)
        return params
    }
}
