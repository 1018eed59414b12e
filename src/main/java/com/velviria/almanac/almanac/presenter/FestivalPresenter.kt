package com.velviria.almanac.almanac.presenter

import almanac.festival.FestivalView
import com.velviria.almanac.almanac.bean.SubscriptionOrCancelSubscriptionBean
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.Utils
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import java.util.Calendar

/**
 *  describe :节日列表（初一十五、传统节日、斋日、节气、千秋、国际节日、麒麟日、凤凰日）
 */
class FestivalPresenter : BaseSuperPresenter<FestivalView>() {

    /**
     * 下一页从这一天开始往后找；每次加载后停在已找过的最后一天之后
     */
    private var mCalendar: Calendar = Calendar.getInstance()

    /**
     * 列表页的 type 1~8 依次对应 FestivalType 的初一十五至凤凰日
     */
    fun getFestivalType(type: Int): FestivalType {
        val types = FestivalType.values()
        return if (type in 1 until types.size) types[type] else FestivalType.ChuYiShiWu
    }

    fun requestTraditionFestival(type: Int) {
        doUILaunch {
            val list = doIOAsyncAndAwait {
                FestivalHelper.getFestivalList(Utils.getApp(), getFestivalType(type), mCalendar, PAGE_SIZE)
            }
            mView?.requestFestivalSuccess(type, list.toMutableList())
        }
    }

    /**
     * 订阅或取消订阅一个节日；成功后把新的订阅状态和列表位置交回界面
     */
    fun subscriptionOrCancelSubscription(festivalType: FestivalType, item: NewFeast, position: Int, type: Int) {
        val isSubscribe = !item.isSubscribed
        doUILaunch {
            val result = doIOAsyncAndAwait {
                SuperNetManager.festivalSubscribe<SubscriptionOrCancelSubscriptionBean>(
                    isSubscribe, festivalType, item.name ?: "", item.calendar.timeInMillis.toString(), "0"
                )
            }
            if (result.isSuccess) {
                mView?.requestCancelOrSubscribeSuccess(isSubscribe, position)
            } else {
                ToastUtils.showToast(result.msg)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
