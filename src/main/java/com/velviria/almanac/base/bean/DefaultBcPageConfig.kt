/*
 * Builds the ad-block page plumbing: a BCPageConfig whose click listener may record a tracking
 * event and then routes the click, adapter setup that registers ad-block view binders and picks
 * one per block, a one-off render of a single block into a view, typed reads from a block's extend
 * JSON, and a dialog config that tracks shows and clicks. Binder selection and getExtraDataOrNull
 * share state on the block. The extend string is parsed once into json.extendJson and that cached
 * object is reused afterwards. Each call to getDefaultPageConfig also resets the shared
 * BCPageConfig.defaultBannerConfig radius.
 */
package com.velviria.almanac.base.bean

import login.config.LoginManager
import app.analytics2.EventTracker
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.seltetor.SelteTorConfig
import ad.binder.AdBlockTeacherBinder
import ad.binder.AdBlockTextLinkBinder
import ad.binder.Columns1AdBlockBinder
import ad.binder.Columns2AdBlockBinder
import ad.binder.GridAdBlockBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.enum_.AdEventModel
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.utils.Utils
import app.seltetor.listener.SimpleDialogListener
import listener.PageClickListener
import java.lang.reflect.Type
import oms.mmc.repository.dto.model.AdJsonData
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject
import almanac.router.PushMessageHandler

/**
 * 通过 JSON 序列化复制一份 [AdBlockModel]，失败时返回自身
 */
fun AdBlockModel.clone(): AdBlockModel {
    return try {
        val jsonText = this.toJson()
        var copy: AdBlockModel? = null
        if (!jsonText.isNullOrEmpty()) {
            try {
                val type: Type = object : TypeToken<AdBlockModel>() {}.type
                copy = Gson().fromJson(jsonText, type)
            } catch (e: Exception) {
            }
        }
        // If the JSON text is empty or Gson throws, copy is still null, so this throws; the outer
        // catch then returns the same instance rather than a copy.
        copy!!
    } catch (e: Throwable) {
        this
    }
}

/**
 * True when adList is null or has no entries.
 */
fun AdBlockModel.isEmpty(): Boolean {
    return this.adList.isNullOrEmpty()
}

/**
 * @param interceptClick 拦截广点击
 */
fun getDefaultPageConfig(interceptClick: (adBlockModel: AdBlockModel, position: Int, content: AdContentModel?) -> Boolean = { _, _, _ -> false }): BCPageConfig {
    //设置默认嵌入式是无圆角
    BCPageConfig.defaultBannerConfig.bannerRadius = 0f
    val bcPageConfig = BCPageConfig()
    bcPageConfig.listener = PageClickListener { block, position, content: AdContentModel? ->
        val adClickModel: AdClickModel = content ?: block
        // A disabled source returns before any tracking or routing.
        if (!adClickModel.isEnableClick) return@PageClickListener

        if (content != null) {
            if (!content.trackPoint.isNullOrEmpty()) {
                EventTracker.onEvent(Utils.getApp(), content.trackPoint)
            }
        } else {
            if (!block.trackPoint.isNullOrEmpty()) {
                EventTracker.onEvent(Utils.getApp(), block.trackPoint)
            }
        }

        // interceptClick is only asked when contentType is "model", and only a true result skips
        // routing. The default lambda returns false, so by default every enabled click is routed.
        if (adClickModel.contentType == "model" && interceptClick.invoke(block, position, content)) {
            return@PageClickListener
        }
        // Any other click hands contentType and content to PushMessageHandler.
        PushMessageHandler().handleEvent(Utils.getApp(), adClickModel.contentType, adClickModel.content)
    }
    return bcPageConfig
}

/**
 * 创建页面所用 adapter
 *
 * @param context FragmentActivity
 */
fun createPageAdapter(context: FragmentActivity): RAdapter {
    // Uses the default page config with no extra binders and no custom handler.
    return createBlockAdapter(context, RAdapter())
}
/**
 * 使用通用广告解析逻辑创建 adapter
 *
 * @param context
 * @param adapter 可传入外部的 adapter
 * @param pageConfig 配置对应广告位的配置
 * @param extraBinder 可不传
 * @param customBinderHandler AdBlockModel 类型没有匹配上通用的 ViewBinder 类型时，选择自定义的类型，可以不配置
 * @return adapter
 */
fun <T : MultiTypeAdapter> createBlockAdapter(
    context: FragmentActivity,
    adapter: T,
    pageConfig: BCPageConfig = getDefaultPageConfig(),
    extraBinder: ((context: FragmentActivity, viewBinder: MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = null,
    customBinderHandler: ((adBlockModel: AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>?)? = null
): T {
    // The first lambda fills the binder registry. The second one returns, for each AdBlockModel,
    // the binder class that should render it.
    BCPageCommonHelper.registerBCPageCommonViewBinder(context, adapter, pageConfig, { activity, registry ->
        //创建广告位 ViewBinder
        registry.add(GridAdBlockBinder(pageConfig))
        registry.add(Columns1AdBlockBinder(pageConfig))
        registry.add(Columns2AdBlockBinder(pageConfig))
        registry.add(AdBlockTeacherBinder(pageConfig))//老师
        registry.add(AdBlockTextLinkBinder(pageConfig))//文字链
        // Extra binders are added after the five built-in ones, into the same registry.
        extraBinder?.invoke(activity, registry)
    }, handler@{ item ->
        // 读取 extend 中的 customize_layout 来选择 ViewBinder
        var binderType: String? = null
        // The holder is created so that the parsed extend JSON can be cached on the item.
        if (item.json == null) {
            item.json = AdJsonData()
        }
        val jsonData = item.json
        if (jsonData != null) {
            val extend = item.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    if (jsonData.extendJson == null) {
                        // Parsed only while nothing is cached, so a later change to extend is not
                        // picked up here or in getExtraDataOrNull.
                        jsonData.extendJson = JSONObject(extend)
                    }
                    // Malformed JSON or a non-string customize_layout throws, is caught, and
                    // leaves binderType null.
                    binderType = jsonData.extendJson?.opt("customize_layout") as String?
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        // For example, extend {"customize_layout":"block_teacher"} returns AdBlockTeacherBinder. A
        // null or unknown layout falls through.
        when (binderType) {
            "block_text_link" -> return@handler AdBlockTextLinkBinder::class
            "block_teacher" -> return@handler AdBlockTeacherBinder::class
            "block_grid_image" -> return@handler GridAdBlockBinder::class
            "block_image_column1" -> return@handler Columns1AdBlockBinder::class
            "block_image_column2" -> return@handler Columns2AdBlockBinder::class
        }

        val retValue = customBinderHandler?.invoke(item)

        // The custom handler is tried second, and LinearAdBlockViewBinder is used when it is
        // absent or returns null.
        return@handler if (retValue == null) LinearAdBlockViewBinder::class else retValue

    })
    return adapter
}

/**
 * 获取广告块原始 view
 * 通过 [adapter] 获取对应广告位的 view，类型未注册时使用默认配置注册通用 ViewBinder
 * @param context
 * @param adapter
 * @param rootGroup  ViewBinder 中使用的 view 根布局
 * @param block 广告位 model
 * @return View
 */
fun getDefaultBlockView(context: FragmentActivity, adapter: MultiTypeAdapter, rootGroup: ViewGroup, block: AdBlockModel): View {
    // If the block's class has no registered type, the common binders are registered with the
    // default page config only, without the grid and column binders.
    val index = adapter.types.firstIndexOf(block.javaClass)
    if (index == -1) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(context, adapter, getDefaultPageConfig())
    }
    val items = mutableListOf<Any>()
    items.add(block)
    // Replaces the adapter's items with this single block, so any previous items are dropped.
    adapter.items = items
    // The holder for position 0 is created and bound by hand, outside any RecyclerView, and only
    // its itemView is returned.
    val viewHolder = adapter.createViewHolder(rootGroup, adapter.getItemViewType(0))
    adapter.onBindViewHolder(viewHolder, 0)
    return viewHolder.itemView
}

/**
 * 从 extend 的 JSON 中读取 [key] 对应的值，读取失败时返回 null
 */
inline fun <reified T> AdBlockModel.getExtraDataOrNull(key: String): T? {
    // Stays null when extend is empty or unparseable, or when the read or the cast to T throws.
    // The typed org.json getters return defaults for a missing key (0, false, NaN, empty string),
    // so only the generic opt branch can yield null for that case.
    var value: T? = null
    try {
        if (this.json == null) {
            this.json = AdJsonData()
        }
        val jsonData = this.json
        if (jsonData != null) {
            val extend = this.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    if (jsonData.extendJson == null) {
                        jsonData.extendJson = JSONObject(extend)
                    }
                    val extendJson = jsonData.extendJson
                    if (extendJson != null) {
                        value = when {
                            T::class == String::class -> extendJson.optString(key) as T?
                            T::class == Int::class -> extendJson.optInt(key) as T?
                            T::class == Double::class -> extendJson.optDouble(key) as T?
                            T::class == Long::class -> extendJson.optLong(key) as T?
                            T::class == Boolean::class -> extendJson.optBoolean(key) as T?
                            else -> extendJson.opt(key) as T?
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    } catch (e: Throwable) {
    }
    return value
}

fun AdContentModel?.getAdEvent(): AdEventModel? {
    // A null receiver returns null; otherwise the content string is parsed into AdEventModel by
    // JsonUtils.
    this ?: return null
    return JsonUtils.getBean(this.content, AdEventModel::class.java)
}

/**
 * 获取默认 dialog 配置
 */
fun getDefaultDialogConfig(context: Context = Utils.getApp(), timing: String, dialogObserver: SimpleDialogListener? = null): SelteTorConfig {
    return SelteTorConfig().also {
        // The token is read each time the config invokes this lambda, not when the config is
        // built.
        it.accessToken = {//设置广告访问令牌
            LoginManager.getMsgHandler().token
        }
        it.timing = timing
        it.listener = object : SimpleDialogListener() {
            override fun onDismiss(data: BCData) {
                dialogObserver?.onDismiss(data)
            }

            override fun onClick(data: BCData) {
                //埋点
                if (!data.trackPoint.isNullOrEmpty()) {
                    // Tracks trackPoint plus "_click". The observer hears the click before the
                    // click is routed.
                    EventTracker.onEvent(context, data.trackPoint + "_click", "click")
                }

                dialogObserver?.onClick(data)
                PushMessageHandler().handleEvent(context, data.contentType, data.content)
            }

            override fun onShow(data: BCData) {
                // In onShow the observer is notified before tracking, the reverse of the order in
                // onClick.
                dialogObserver?.onShow(data)

                //埋点
                if (!data.trackPoint.isNullOrEmpty()) {
                    EventTracker.onEvent(context, data.trackPoint + "_show", "show")
                }
            }
        }
    }
}
