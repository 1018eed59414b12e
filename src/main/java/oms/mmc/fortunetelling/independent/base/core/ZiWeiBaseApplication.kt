package oms.mmc.fortunetelling.independent.base.core

import android.app.Application
import app.adapt.AppContextHolder

/**
 * The application the ziwei module runs in.
 */
object ZiWeiBaseApplication {

    @JvmStatic
    fun getApplication(): Application {
        return AppContextHolder.getInstance().context.applicationContext as Application
    }
}
