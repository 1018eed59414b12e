/*
 * Holds the settings for one page, such as caching, token supplier, click listener, page ids and
 * privacy switches. The companion object holds mutable globals shared by every instance, and a
 * nested class holds banner styling.
 */
package oms.mmc.bcpage.config

import android.app.Activity
import androidx.annotation.ColorRes
import com.lzy.okgo.cache.CacheMode
import listener.PageClickListener
import oms.mmc.repository.dto.model.AdClickModel

class BCPageConfig {
    var isCache: Boolean = false

    /**
     * A function rather than a string, so each call can return the current token.
     */
    var accessToken: (() -> String)? = null

    var listener: PageClickListener? = null

    var pageId = ""

    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    var enableEmptyView: Boolean = true

    var isNeedPrivacyData: () -> Boolean = { false }

    var privacyDataIndex: () -> Int = { 0 }

    var likePageId = 260

    var likeAppId = "1003"


    companion object {

        @JvmField
        var globalAccessToken: (() -> String)? = null

        @JvmField
        var globalOpenAction: ((Activity, AdClickModel) -> Unit)? = null

        @JvmField
        var needLoginCallback: ((() -> Unit) -> Unit)? = null

        const val AD_PAGE = "ad_page|广告后台"

        @JvmField
        var defaultBannerConfig: BannerConfig = BannerConfig()

        @JvmField
        var IS_TEST: Boolean = false
    }

    class BannerConfig {
        var showIndicator = true

        @ColorRes
        var normalIndicatorColor: Int = 0x88ffffff.toInt()

        @ColorRes
        var selectedIndicatorColor: Int = 0x88000000.toInt()

        var bannerRadius: Float = 0f
    }
}
