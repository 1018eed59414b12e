package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.route.WebLauncher
import app.router.ArouterNavigator
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity
import navigation.ModuleNavigator

/**
 * Opens the modules of the ziwei screens: a tab of the ziwei home ("tab_change", data: the tab
 * index), any other module through ModuleNavigator, and web pages.
 */
class ModuleRouter private constructor() {

    fun openModule(activity: Activity?, moduleName: String, data: String) {
        if (activity == null) {
            return
        }
        if ("tab_change" == moduleName) {
            val bundle = Bundle()
            bundle.putString("tab_change", data)
            ArouterNavigator.navigation("/library_elrevan2014/home", bundle)
            return
        }
        ModuleNavigator.openModule(activity, moduleName, data)
    }

    companion object {
        private val sInstance by lazy { ModuleRouter() }

        @JvmStatic
        fun getInstance(): ModuleRouter = sInstance

        /**
         * Opens the web page url.
         */
        @JvmStatic
        fun gotoOnlineListPage(context: Context?, url: String?) {
            if (context == null || url.isNullOrEmpty()) {
                return
            }
            WebLauncher.launchWeb(context, url)
        }

        /**
         * Opens the web page url (titled title) and hands its result code and data to callback
         * when it closes.
         */
        @JvmStatic
        fun gotoOnlineListPageByLauncher(activity: FragmentActivity?, url: String?, title: String?,
                                         callback: app.dialog.callback.Function2<in Int, in Intent, Unit>) {
            if (activity == null || url.isNullOrEmpty()) {
                return
            }
            val intent = Intent(activity, AlcWebBrowserActivity::class.java)
            intent.putExtra("ext_data", url)
            intent.putExtra("ext_data_2", title)
            ResultLaunchers.launch(activity, "gotoOnlineListPage", intent) { code, data -> callback.invoke(code, data ?: Intent()) }
        }
    }
}

/**
 * Starts an intent for a result outside the lifecycle-bound registration: the launcher is
 * registered for one launch and unregistered when its result comes.
 */
internal object ResultLaunchers {
    private var next = 0

    fun launch(activity: FragmentActivity, name: String, intent: Intent, onResult: (Int, Intent?) -> Unit) {
        val key = name + "#" + (next++)
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            onResult.invoke(result.resultCode, result.data)
        }
        launcher.launch(intent)
    }
}
