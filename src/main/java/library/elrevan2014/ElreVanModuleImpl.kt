/*
 * Implements ElrevanService by forwarding each call to the module's activities, worker and
 * navigator, and exposes the widget configuration activity class and a main fragment. The Route
 * annotation registers it with ARouter under its path, so callers can look it up without a direct
 * reference.
 */
package library.elrevan2014

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanWidgetConfigActivity
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import com.talvavan.elrevan.lib.system.work.ElreVanWidgetWorker
import elrevan.service.ElrevanService
import navigation.ModuleNavigator

@Route(path = "/library_elrevan2014/main")
class ElreVanModuleImpl : ElrevanService {

    override fun goToElreVanVip(context: Context?) {
        ElreVanVipActivity.start(context)
    }

    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        ElreVanWidgetWorker.start(context, id, widgetId)
    }

    override val widgetConfigAct: Class<*>
        get() = ElreVanWidgetConfigActivity::class.java

    override fun elrevanIntentHelper(mContext: Context, moduleName: String, isClick: Boolean) {
        ModuleNavigator.userIntentHelper(mContext, moduleName, isClick)
    }

    override fun init(context: Context?) {

    }

    /**
     * Each read builds a new fragment instance.
     */
    override val fragment: Fragment
        get() = ElreVanQuataTorFragment()
}
