package oms.mmc.actresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import app.adapt.AppContextHolder

/**
 * The context a result launcher starts its intents from: the activity itself, or a fragment's
 * context, which is the application's while the fragment is not attached yet.
 */
object LauncherContextProvider {

    @JvmStatic
    fun getContext(caller: ActivityResultCaller): Context = when (caller) {
        is Context -> caller
        is Fragment -> caller.context ?: AppContextHolder.getInstance().context
        else -> AppContextHolder.getInstance().context
    }
}
