/*
 * Supplies a multitype row binder that turns one ad block into a home-page card. The base adapter
 * inflates the layout named by getLayoutId, then onBindViewHolder fills the time label from the
 * block's extension bean and attaches a debounced handler to each entry view. The constructor's
 * activity is the only context used, both for navigation and for every tracking call. In each
 * handler the page is requested first and the tracking calls follow.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.talvavan.elrevan.lib.system.bean.ElreVanHomeViewBean
import app.analytics4.AnalyticsEvents
import navigation.ModuleNavigator
import k2.HomeUmengEvents
import app.text2.setOnClickDebouncing
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanHomeLiuyueItemBinding
import lunar.TrackingIds
import lunar.UmengHelper
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Home-page block that shows the current liuyue time and four entry buttons. Each button opens a
 * page by its key through ModuleNavigator and then reports the click to several analytics
 * channels.
 */
class ElreVanLiuYueBinder(val activity: FragmentActivity) :
    BindingViewAdapter<AdBlockModel, ElrevanHomeLiuyueItemBinding>() {

    /**
     * The generated binding class ElrevanHomeLiuyueItemBinding takes its name from this layout, so
     * renaming the layout file also renames that class.
     */
    override fun getLayoutId(): Int {
        return R.layout.elrevan_home_liuyue_item
    }

    override fun onBindViewHolder(
        binding: ElrevanHomeLiuyueItemBinding?,
        item: AdBlockModel,
        holder: RViewHolder
    ) {
        // When binding is null, the label is not set and no listeners are attached. A recycled row
        // then keeps whatever the previous bind left on it.
        binding?.run {
            // Unchecked cast: if ext is null or not a ElreVanHomeViewBean, this throws. Register
            // this binder only for blocks that carry that bean.
            val ext = item.ext as ElreVanHomeViewBean
            // The label is set again on every bind, so a reused row shows this block's liuyueTime
            // and not the previous block's.
            liuyueCurrentTimeLimit.text = ext.liuyueTime
            elrevanMainMingpanZhitianming.setOnClickDebouncing {
                // Only the key string differs between the four buttons. Each one passes the same
                // activity and true, so the key alone picks the page that opens.
                ModuleNavigator.userIntentHelper(
                    activity,
                    "mingpan_menu", true
                )
                AnalyticsEvents.logEvent(
                    activity,
                    "sy_zhitianming",
                    "首页-知天命"
                )
                // 知天命
                UmengHelper.getInstance().umengAgent(
                    activity,
                    TrackingIds.ID_5,
                    TrackingIds.NAME_5
                )
                // This button sends two Umeng events: one from the TrackingIds pair above and one
                // from this HomeUmengEvents page and referrer pair. It also logs two
                // AnalyticsEvents entries.
                UmengHelper.getInstance().umengAgent(
                    activity,
                    HomeUmengEvents.HOME_PAGE_ZHI_TI_AN_MING,
                    HomeUmengEvents.HOME_REFERRER_8
                )
                AnalyticsEvents.logEvent(
                    activity,
                    AnalyticsEvents.MAIN_TIANMING_CLICK,
                    "V530_首页_知天命_点击"
                )
            }
            // Unlike the other three buttons, this one sends no HomeUmengEvents call. It sends one
            // Umeng event and two AnalyticsEvents entries.
            elrevanMainMingpanLiunian.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(
                    activity,
                    "action_liunian", true
                )
                UmengHelper.getInstance().umengAgent(
                    activity,
                    TrackingIds.ID_2,
                    TrackingIds.NAME_2
                )
                AnalyticsEvents.logEvent(
                    activity,
                    AnalyticsEvents.MAIN_LIUNIAN_CLICK,
                    "V530_首页_流年运势_点击"
                )
                AnalyticsEvents.logEvent(
                    activity,
                    "sy_liunianyunshi",
                    "首页-流年运势"
                )
            }
            elrevanMainMingpanLiuyue.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(
                    activity,
                    "17_liuyue", true
                )
                UmengHelper.getInstance().umengAgent(
                    activity,
                    TrackingIds.ID_24,
                    TrackingIds.NAME_24
                )
                // This is the HomeUmengEvents page and referrer pair for the month-flow entry. It
                // is sent alongside the TrackingIds event above.
                UmengHelper.getInstance().umengAgent(
                    activity,
                    HomeUmengEvents.HOME_PAGE_MONTH_FLOW,
                    HomeUmengEvents.HOME_REFERRER_11
                )
                AnalyticsEvents.logEvent(
                    activity,
                    "sy_liuyueyunshi",
                    "首页-流月运势"
                )
                AnalyticsEvents.logEvent(
                    activity,
                    AnalyticsEvents.MAIN_LIUYUE_CLICK,
                    "V530_首页_流月运势_点击"
                )
            }
            // Here the HomeUmengEvents event is sent last, after both AnalyticsEvents entries,
            // instead of directly after the TrackingIds event.
            elrevanMainMingpanKan.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(
                    activity,
                    "mingpan_main", true
                )
                UmengHelper.getInstance().umengAgent(
                    activity,
                    TrackingIds.ID_19,
                    TrackingIds.NAME_19
                )
                AnalyticsEvents.logEvent(
                    activity,
                    "sy_chakanmingpan",
                    "首页-查看命盘"
                )
                AnalyticsEvents.logEvent(
                    activity,
                    AnalyticsEvents.MAIN_MINGPAN_CLICK,
                    "V530_首页_查看命盘_点击"
                )
                UmengHelper.getInstance().umengAgent(
                    activity,
                    HomeUmengEvents.HOME_PAGE_TIAN_PAN,
                    HomeUmengEvents.HOME_PAGE_TIAN_PAN_1
                )
            }
        }
    }
}
