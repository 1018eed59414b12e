/*
 * Holds the settings one SelteTor page is built with: request channel, timing tag, caching and its
 * CacheMode, a token supplier, click flags, the close icon, listeners, and optional hooks that
 * supply a custom SelteTor or act after it is created. Each instance is a plain mutable holder,
 * while the companion keeps process-wide values shared by every config.
 */
package app.seltetor

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.seltetor.listener.SelteTorListener
import listener.PageClickListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzy.okgo.cache.CacheMode
import oms.mmc.seltetor.SelteTor
import oms.mmc.seltetor.R
import oms.mmc.repository.dto.model.BCData

/**
 * 功能说明：
 * 1.页面配置
 */
class SelteTorConfig {

    companion object {
        @JvmField
        var IS_TEST: Boolean = false

        /**
         * 全局access-token
         */
        @JvmField
        var globalAccessToken: (() -> String)? = null

        /**
         * 全局点击打开
         */
        @JvmField
        var globalOpenAction: ((activity: Activity, bcBean: BCData) -> Unit)? = null
    }

    //渠道标识，默认 传0即可
    var channel: String = "0"

    //广告标识
    var timing: String = ""

    //是否cache缓存请求数据，默认 传false 不缓存数据
    var isCache: Boolean = false

    //cache缓存请求策略
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 用户token，AccessToken的内容为用户请求的凭证
     */
    var accessToken: (() -> String?)? = null

    /**
     * 是否点击拦截，默认为true
     */
    var clickIntercept: Boolean = true

    //页面view点击事件，默认 传false
    var isClickImage: Boolean = false

    /**
     * 页面的关闭按钮
     */
    var closeRes: Int = R.drawable.bc_dialog_close

    /**
     * 弹窗的点击回调事件
     */
    var listener: SelteTorListener? = null

    /**
     * 页面点击监听
     */
    var bcPageListener: PageClickListener? = null

    /**
     * 自定义Dialog
     */
    var selteTorInstance: ((activity: FragmentActivity, config: SelteTorConfig, bcBean: BCData) -> SelteTor?)? = null

    /**
     * 弹窗回调
     */
    var popupCallback: XPopupCallback? = null

    /**
     * 弹窗创建后回调
     */
    var afterCreate: ((dialog: SelteTor, container: ViewGroup) -> Unit)? = null
}
