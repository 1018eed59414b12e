/*
 * Builds the list-page configuration for an ad activity. setupBCPageConfig fills a new
 * BCPageConfig from the subclass page id and the open hooks below, which default to the global
 * token and open action held on BCPageConfig.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdActivity : BaseBCPageActivity() {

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

    protected open fun getPrivacyDataIndex(): Int = 0

    protected open fun handleEventId(): String {
        return "ad_page|广告后台"
    }

    protected open fun isNeedPrivacyData(): Boolean = false

    protected open fun openAction(activity: Activity, adClickModel: AdClickModel) {
        BCPageConfig.globalOpenAction?.invoke(activity, adClickModel)
    }

    override fun setupBCPageConfig(): BCPageConfig {

        val options = BCPageConfig()
        options.pageId = setupPageId()

        options.isCache = !BCPageConfig.IS_TEST

        // These are passed as function references, not values, so an override is consulted each
        // time the config reads them rather than once here.
        options.isNeedPrivacyData = ::isNeedPrivacyData

        options.privacyDataIndex = ::getPrivacyDataIndex

        // okgo tries the network first and reads the cache only when the request fails.
        options.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE

        options.accessToken = getAccessToken()

        // getInterrupt and handleEventId are evaluated once, at build time, while openAction is
        // passed as a reference and resolved on each click.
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
