package app.quatator.api

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType

import java.util.Calendar

/**
 * Resolved through ARouter by QUATATOR_SERVICE_MAIN; callers see only this interface.
 */
interface QuataTorProvider : IProvider {

    companion object {
        // 服务提供Service#PATH
        const val QUATATOR_SERVICE_MAIN = "/quatator/service/main"
    }

    fun getQuataTorMainFragment(): Fragment

    /**
     * Returns the Activity class, so callers can start it with an Intent of their own instead of
     * openTodayQuataTor.
     */
    fun getTodayQuataTorClass(): Class<out Activity>

    fun getTodayQuataTorFragment(calendar: Calendar, xingzuoStyle: Boolean): Fragment

    fun openTodayQuataTor(context: Context)

    fun showLuckDialog(fragment: Fragment, type: LuckType)

}
