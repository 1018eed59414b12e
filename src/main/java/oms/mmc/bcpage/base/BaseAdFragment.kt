/*
 * Is the fragment counterpart of the ad activity configuration. setupBCPageConfig assembles a
 * BCPageConfig from the page id and overridable hooks, with defaults taken from the globals on
 * BCPageConfig.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdFragment : BaseBCPageFragment() {

    /**
     * access token
     */
    protected open fun getAccessToken(): (() -> String)? {
        return BCPageConfig.globalAccessToken
    }

    /**
     * 拦截处理
     */
    protected open fun getInterrupt(): ((AdBlockModel, Int, AdContentModel?) -> Boolean)? {
        return null
    }

    protected open fun handleEventId(): String {
        return "ad_page|广告后台"
    }

    protected open fun isNeedPrivacyData(): Boolean = false

    /**
     * 隐私数据索引.
     */
    protected open fun getPrivacyDataIndex(): Int = 0

    protected open fun openAction(activity: Activity, adClickModel: AdClickModel) {
        BCPageConfig.globalOpenAction?.invoke(activity, adClickModel)
    }

    override fun setupBCPageConfig(): BCPageConfig {

        val options = BCPageConfig()
        options.pageId = setupPageId()

        options.isCache = !BCPageConfig.IS_TEST

        options.isNeedPrivacyData = ::isNeedPrivacyData

        options.privacyDataIndex = ::getPrivacyDataIndex

        options.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE

        options.accessToken = getAccessToken()

        // This passes the fragment's host activity as returned when the config is built, not the
        // fragment itself, so the listener is tied to that activity instance.
        options.listener = AdClickHelper.getListener(
            activity,
            handleEventId(),
            getInterrupt(),
            ::openAction
        )

        return options
    }

    abstract fun setupPageId(): String
}
