/*
 * Captures a god id and looks up the matching UserGod through QiFuDataManager when invoked.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodByGodIdAction(private val godId:Int):()->UserGod?{

    override fun invoke(): UserGod? {
        return QiFuDataManager.queryUserGodByGodId(godId)
    }
}
