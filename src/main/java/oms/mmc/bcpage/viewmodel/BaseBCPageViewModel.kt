/*
 * Loads a page's blocks through callback-based ad requests, optionally inserts one privacy-like
 * item, and passes the combined list to handleData. getBCData and getPrivacyLikeData wrap their
 * requests as suspending calls. onLoadData awaits them one after the other. onItemRegister hands
 * moreViewDelegate and moreClassLinker to the shared helper so subclasses can extend the binders.
 * config must be assigned before onLoadData or onItemRegister runs.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import ad.request.AdRequests
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.min
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.EmptyAdBlockModel
import re.FastRecyclerView
import kotlin.reflect.KClass

open class BaseBCPageViewModel : BaseFastViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: BCPageConfig

    protected open suspend fun getBCData(): List<Any?> = suspendCancellableCoroutine { cont ->
        AdRequests.getBCData(
            BCPageConfig.IS_TEST,
            config.pageId,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) {
            if (it != null) {
                val list = mutableListOf<Any>()
                it.data.forEachIndexed { index, blockModel ->
                    if (blockModel.isEnableType()) {
                        // index counts positions in the raw response, so the empty model is added
                        // only when the very first returned block is enabled and has layoutType 3.
                        if (blockModel.layoutType == 3 && index == 0 && config.enableEmptyView) {
                            list.add(EmptyAdBlockModel())
                        }
                        list.add(blockModel)
                    }
                }
                // Checking isActive skips resuming after cancellation. A null response resumes
                // with an empty list, so a failed request looks the same as a page with no blocks.
                if (cont.isActive) {
                    cont.resume((list))
                }
            } else {
                if (cont.isActive) {
                    cont.resume(emptyList())
                }
            }
        }
    }

    protected open suspend fun getPrivacyLikeData(): List<Any?> = suspendCancellableCoroutine { cont ->
        AdRequests.getPrivacyLikeData(
                BCPageConfig.IS_TEST,
                config.likePageId,
                config.likeAppId
        ) {
            if (it != null) {
                val list = mutableListOf<Any>()
                // Every returned block is copied unfiltered, but onLoadData uses only the first
                // one.
                it.data.forEachIndexed { index, blockModel ->
                    list.add(blockModel)
                }
                if (cont.isActive) {
                    cont.resume((list))
                }
            } else {
                if (cont.isActive) {
                    cont.resume(emptyList())
                }
            }
        }
    }


    protected open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
        //子类可在此添加额外的视图绑定
    }

    protected open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        // By default every item is linked to the linear binder.
        return LinearAdBlockViewBinder::class
    }

    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(
                activity,
                adapter,
                config,
                ::moreViewDelegate,
                ::moreClassLinker
        )
    }

    override fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
        doUILaunch {
            var dataList: List<Any?> = getBCData()
            if (config.isNeedPrivacyData.invoke()) {
                // This request starts only after getBCData has returned.
                val privacyLikeList = getPrivacyLikeData()
                if (privacyLikeList.isNotEmpty()) {
                    //在指定位置插入隐私数据，位置不超过列表长度
                    val newList = mutableListOf<Any?>()
                    newList.addAll(dataList)
                    val dataListSize = newList.size
                    // The index is clamped to the list size. For example, an index of 5 with 3
                    // blocks gives 3, which appends the item at the end.
                    val index = min(config.privacyDataIndex.invoke(), dataListSize)
                    newList.add(index, privacyLikeList.getOrNull(0) ?: emptyList<AdBlockModel>())
                    dataList = newList
                }
            }
            handleData(dataList, Int.MAX_VALUE)
        }
    }
}
