/*
 * Puts the context that AndroidX App Startup passes in into the shared AppContextHolder singleton
 * and returns it. No other initializer needs to run first.
 */
package oms.mmc.fast.base.startup

import android.content.Context
import androidx.startup.Initializer
import app.adapt.AppContextHolder

class ContextInitializer : Initializer<AppContextHolder> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): AppContextHolder {
        AppContextHolder.getInstance().context = context
        return AppContextHolder.getInstance()
    }
}
