/*
 * Holds settings shared by the view configurations: per-instance cache, channel, timing, token and
 * listener fields, plus companion fields shared by every instance.
 */
package quatebex.config

import android.app.Activity
import ad.listener.BCDataListener
import com.lzy.okgo.cache.CacheMode
import oms.mmc.repository.dto.model.BCData

open class BaseConfig {
    //默认缓存策略为 IF_NONE_CACHE_REQUEST
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    //是否缓存
    var isCache: Boolean = false

    //渠道名
    var channel: String = "0"

    //投放时间
    var timing: String = ""

    //token
    var accessToken: (() -> String?)? = null

    //事件 监听
    var listener: BCDataListener? = null

    companion object {
        /**
         * 是否是测试数据
         */
        @JvmField
        var IS_TEST: Boolean = false

        /**
         * A companion-level token supplier beside the per-instance accessToken, and both are
         * nullable lambdas returning a nullable String.
         */
        @JvmField
        var globalAccessToken: (() -> String?)? = null

        //打开行为
        @JvmField
        var globalOpenAction: ((activity: Activity, bcData: BCData) -> Unit)? = null
    }
}
