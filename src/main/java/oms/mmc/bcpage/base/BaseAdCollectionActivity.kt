/*
 * Does the same configuration work as the ad activity base, but for the collection activity base.
 * Privacy data is switched off and no privacy index is set, while token, cache, event id and click
 * handling come from overridable hooks.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdCollectionActivity : BaseBCPageCollectionActivity() {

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

    protected open fun openAction(activity: Activity, adClickModel: AdClickModel) {
        // Does nothing when no global open action has been registered.
        BCPageConfig.globalOpenAction?.invoke(activity, adClickModel)
    }

    override fun setupBCPageConfig(): BCPageConfig {

        val options = BCPageConfig()
        options.pageId = setupPageId()

        // Caching is disabled whenever BCPageConfig.IS_TEST is true.
        options.isCache = !BCPageConfig.IS_TEST

        // This is fixed to false, and this base offers no hook to override it.
        options.isNeedPrivacyData = { false }

        options.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE

        options.accessToken = getAccessToken()

        options.listener = AdClickHelper.getListener(
            this,
            handleEventId(),
            getInterrupt(),
            ::openAction
        )

        return options
    }

    abstract fun setupPageId(): String
}
