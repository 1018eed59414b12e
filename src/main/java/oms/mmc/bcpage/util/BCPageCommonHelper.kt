/*
 * Forwards page and section data requests unchanged to AdRequests. It also registers
 * MultiTypeAdapter binders that render AdBlockModel items. Registration maps AdBlockModel
 * one-to-many onto seven built-in binders, plus any the moreViewDelegate hook appends. A linker
 * then picks a binder by layoutType, and moreClassLinker handles values without a built-in case.
 * The two hooks work as a pair: a class returned by moreClassLinker must be among the delegates
 * that moreViewDelegate added.
 */
package oms.mmc.bcpage.util

import ad.request.AdRequests
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.lzy.okgo.cache.CacheMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder7
import oms.mmc.bcpage.viewbinder.EmptyAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.GridAdBlockViewBinder2
import oms.mmc.bcpage.viewbinder.GridAdBlockViewBinder3
import oms.mmc.bcpage.viewbinder.GridAdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.HorizontalAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import oms.mmc.repository.dto.model.EmptyAdBlockModel

object BCPageCommonHelper {
    /**
     * The defaults are no caching flag, CacheMode.IF_NONE_CACHE_REQUEST and no custom cache key.
     * The callback may receive null.
     */
    @JvmOverloads
    @JvmStatic
    fun getBCPageData(isTest: Boolean, pageId: String, accessToken: String?, isCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST, cacheKey: String? = null, callback: (AdDataModel?) -> Unit) {
        AdRequests.getBCData(isTest, pageId, accessToken, isCache, cacheMode, cacheKey, callback)
    }

    @JvmOverloads
    @JvmStatic
    fun getBCSectionData(isTest: Boolean, pageId: String, flag: String, accessToken: String?, isCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST, cacheKey: String? = null, callback: (AdSectionModel?) -> Unit) {
        AdRequests.getBCSectionData(isTest, pageId, flag, accessToken, isCache, cacheMode, cacheKey, callback)
    }

    /**
     * This is the same page request, limited to the given sections; sections may be null.
     */
    @JvmOverloads
    @JvmStatic
    fun getBCPageData(
            isTest: Boolean,
            pageId: String,
            sections: Array<String>?,
            accessToken: String?,
            isCache: Boolean = false,
            cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
            cacheKey: String? = null,
            callback: (AdDataModel?) -> Unit
    ) {
        AdRequests.getBCData(isTest, pageId, sections, accessToken, isCache, cacheMode, cacheKey, callback)
    }

    /**
     * The default fallback renders every layoutType without a built-in case as a linear block, for
     * example 6 or 8.
     */
    private fun internalMoreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return LinearAdBlockViewBinder::class
    }

    @JvmStatic
    fun registerBCPageCommonViewBinder(activity: FragmentActivity, adapter: MultiTypeAdapter, config: BCPageConfig, moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = this::internalMoreViewDelegate, moreClassLinker: ((AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>)? = this::internalMoreClassLinker) {
        // Placeholder blocks are registered under their own class, so they use
        // EmptyAdBlockViewBinder.
        adapter.register(EmptyAdBlockModel::class.java, EmptyAdBlockViewBinder())
        // The linker's returned class is matched against the delegates passed to to(). Every class
        // it can produce, including those from moreClassLinker, must therefore be in
        // createBinders' array.
        adapter.register(AdBlockModel::class.java)
                .to(*createBinders(activity, config, moreViewDelegate))
                .withKotlinClassLinker { _, item ->
                    when (item.layoutType) {
                        // No case exists for 6, so 6 and any value above 7 or below 0 go to
                        // moreClassLinker. A null moreClassLinker throws a NullPointerException
                        // there.
                        0 -> LinearAdBlockViewBinder::class
                        1 -> GridAdBlockViewBinder2::class
                        2 -> GridAdBlockViewBinder4::class
                        3 -> AdBlockViewBinder4::class
                        4 -> GridAdBlockViewBinder3::class
                        5 -> HorizontalAdBlockViewBinder::class
                        7 -> AdBlockViewBinder7::class
                        else -> moreClassLinker!!(item)
                    }
                }
    }

    /**
     * 默认实现
     */
    internal fun internalMoreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {

    }

    private fun createBinders(
            activity: FragmentActivity,
            config: BCPageConfig, moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)?
    ): Array<ItemViewDelegate<AdBlockModel, *>> {
        // Every built-in binder shares the same activity and config.
        val list = mutableListOf<ItemViewDelegate<AdBlockModel, *>>(
                LinearAdBlockViewBinder(activity, config),
                GridAdBlockViewBinder2(activity, config),
                GridAdBlockViewBinder4(activity, config),
                AdBlockViewBinder4(activity, config),
                GridAdBlockViewBinder3(activity, config),
                HorizontalAdBlockViewBinder(activity, config),
                AdBlockViewBinder7(activity, config))
        // The hook may append delegates to this list before it is copied into the array. A null
        // moreViewDelegate throws here, during registration.
        moreViewDelegate!!.invoke(activity, list)
        return list.toTypedArray()
    }
}
