/*
 * Loads the blocks of one ad page and registers the view binders that draw them. onLoadData starts
 * a UI coroutine that suspends in getBCData until the AdRequests callback fires, then hands the
 * list to dataCallback; the page number is not used. config is lateinit and is read by both
 * loading and onItemRegister, so it must be set before either runs.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity

import com.drakeet.multitype.ItemViewDelegate

import kotlin.coroutines.resume
import kotlin.reflect.KClass

import kotlinx.coroutines.suspendCancellableCoroutine

import ad.request.AdRequests

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.EmptyAdBlockModel

import re.FastRecyclerView

/**
 * 广告页容器的VM
 */

open class BaseBCPageCollectionViewModel : BaseFastViewModel() {

    // 配置文件
    lateinit var config: BCPageConfig

    // 数据回调
    var dataCallback: ((data: List<Any>?) -> Unit)? = null

    override fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
        doUILaunch {
            val data = getBCData()
            dataCallback?.invoke(data)
        }
    }

    /**
     * Keeps only blocks that pass isEnableType, and puts an EmptyAdBlockModel in front when the
     * first raw block has layoutType 3 and enableEmptyView is on. Example: [A(type 3),
     * B(disabled), C] gives [Empty, A, C]. But [B(disabled), A(type 3)] gives only [A], because
     * index counts raw blocks.
     */
    protected open suspend fun getBCData() = suspendCancellableCoroutine<List<Any>?> { continuation ->
        config.apply {
            AdRequests.getBCData(BCPageConfig.IS_TEST, pageId, accessToken?.invoke(), isCache, cacheMode) { resultModel: AdDataModel? ->
                resultModel?.let { data ->
                    val result = ArrayList<Any>()
                    data.data.forEachIndexed { index, adBlock ->
                        // 如果符合条件
                        if (adBlock.isEnableType()) {
                            // 判断是否添加空白容器
                            if (adBlock.layoutType == 3 && index == 0 && enableEmptyView) {
                                // 添加空白容器
                                result.add(EmptyAdBlockModel())
                            }
                            // 添加数据
                            result.add(adBlock)
                        }
                    }
                    // isActive is false after cancellation or a first resume, so a late or
                    // repeated callback is ignored instead of resuming twice.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                } ?: run {
                    // A null response resumes with an empty list rather than null.
                    if (continuation.isActive) {
                        continuation.resume(emptyList())
                    }
                }
            }
        }
    }

    /**
     * 处理更多的类
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return LinearAdBlockViewBinder::class
    }

    /**
     * 处理更多的ViewBinder代理
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>){

    }

    /**
     * Passes this view model's overridable hooks to the shared helper along with the activity,
     * adapter and config.
     */
    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity,
            adapter,
            config,
            this::moreViewDelegate,
            this::moreClassLinker
        )
    }

}
