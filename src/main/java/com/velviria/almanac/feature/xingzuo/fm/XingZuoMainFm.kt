/*
 * Shows a horoscope page with an archive header (avatar, name, birthday, constellation), four star
 * ratings for the chosen day, and a pager of seven daily fragments starting today. initViews
 * registers its observers first and then builds the pager and tabs. Selecting a tab sends that
 * day's Calendar to XingZuoMainVm, whose selectData fills the ratings. When
 * RecordManager.currentArchives changes, the view model is told and the header is redrawn.
 * showType records the luck type of an open dialog, so each new todayData value shows the dialog
 * again with fresh data.
 */
package com.velviria.almanac.feature.xingzuo.fm

import almanac.calendar.DateUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.provider.ModuleProviders
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.almanac.adapter.FragmentPagerAdapter
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.ConstellationUtil
import com.velviria.almanac.expansion.addTabChangeListener
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.XingzuoFmMainBinding
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import com.velviria.almanac.quatator.dialog.QuataTorLuckDialog
import com.velviria.almanac.quatator.vm.QuataTorMainVm
import java.util.Calendar

/**
 * 运势模块
 */
class XingZuoMainFm : BaseBindingFragment<XingzuoFmMainBinding>() {
    /**
     * Scoped to the activity, so todayData is shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<QuataTorMainVm>()

    /**
     * Scoped to this fragment, so selectData lives only as long as this screen.
     */
    private val xingZuoMainVm by viewModels<XingZuoMainVm>()

    /**
     * Holds only the non-null fragments from the provider, so it can have fewer than seven
     * entries.
     */
    private val fms = ArrayList<Fragment>()

    //记录打开状态，数据刷新后打开弹窗
    private var showType: LuckType? = null

    // 当天7天日期 Fragment
    private fun initCalendarTab() {
        val calendar = Calendar.getInstance()
        val calendarList = ArrayList<Calendar>()
        // Each day is a clone of the same base Calendar moved forward by i days. Calendar.add
        // handles month rollover, so the 30th of a 30-day month gives the 30th, 1st, 2nd and so
        // on.
        for (i in 0 until 7) {
            val calen = calendar.clone() as Calendar
            calen.add(Calendar.DAY_OF_MONTH, i)
            // calendarList always gets seven entries, and both the tab listener and the mediator
            // look it up by tab position.
            calendarList.add(calen)
            val fragment = ModuleProviders.getInstance().quataTorProvider.getTodayQuataTorFragment(calen, true)
            if (fragment != null) {
                fms.add(fragment)
            }
        }
        // Keeps every page alive. Seven fragments give a limit of 6, and an empty list gives -1,
        // which is ViewPager2's default value.
        viewBinding.viewPager.offscreenPageLimit = fms.size - 1
        // 创建适配器
        viewBinding.viewPager.adapter = FragmentPagerAdapter(requireActivity(), fms)

        // 取出 ViewPager2 内部的 RecyclerView
        viewBinding.viewPager.apply {
            // ViewPager2 has no public getter for its inner RecyclerView, so it is found by
            // scanning the child views.
            val recyclerView = (0 until childCount).asSequence()
                .map { getChildAt(it) }
                .firstOrNull { it is RecyclerView } as RecyclerView?
            recyclerView?.apply {
                //OVER_SCROLL_NEVER     = 2  不显示边缘效果
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                //缓存全部页面
                setItemViewCacheSize(fms.size)
            }

        }
        // On selection, the day at that position goes to the view model, and the tab's text turns
        // bold or plain. This relies on the custom view that the mediator sets below.
        viewBinding.tabDayLayout.addTabChangeListener(fms) { tab, selected ->
            if (selected) {
                xingZuoMainVm.setSelectCalendar(calendarList[tab.position])
            }
            val view = tab.customView?.findViewById<TextView>(R.id.tvTab)!!
            view.paint.isFakeBoldText = selected
            tab.customView!!.isSelected = selected
        }

        // Must be attached after the adapter is set, because it creates one tab per adapter page.
        TabLayoutMediator(viewBinding.tabDayLayout, viewBinding.viewPager) { tab, pos ->
            tab.setCustomView(R.layout.xingzuo_main_tab)
            val calendar = calendarList[pos]
            val view = tab.customView?.findViewById<TextView>(R.id.tvTab)!!
            // An offset of 0 is labelled today and 1 is labelled tomorrow. Any other day shows
            // only its day of the month, for example "5".
            when (DateUtils.absOffsetDays(Calendar.getInstance(), calendar)) {
                0 -> {
                    view.text = "今天"
                }
                1 -> {
                    //明天
                    view.text = "明天"
                }
                else -> view.text = calendar[Calendar.DAY_OF_MONTH].toString()
            }
        }.attach()

    }

    override fun initViews() {
        // 档案
        viewBinding.btnArchives.setMultipleClick {
            ModuleProviders.getInstance().featureProvider?.openArchivesMain(requireContext())
        }
        //刷新选择的日期
        xingZuoMainVm.selectData.observe(this) {
            // With no data for the selected day, all four ratings are reset to zero stars.
            if (it == null) {
                viewBinding.ratingZongHe.rating = 0f
                viewBinding.ratingGanQing.rating = 0f
                viewBinding.ratingGongZuo.rating = 0f
                viewBinding.ratingCaiYun.rating = 0f
            } else {
                viewBinding.ratingZongHe.rating = it.generalStar.toFloat()
                viewBinding.ratingGanQing.rating = it.emotionStar.toFloat()
                viewBinding.ratingGongZuo.rating = it.careerStar.toFloat()
                viewBinding.ratingCaiYun.rating = it.wealthStar.toFloat()
            }
        }
        //档案数据观察 用来初始化信息
        RecordManager.currentArchives.observe(this) {
            // The view model is notified before the header is redrawn from the new archive.
            xingZuoMainVm.onArchivesChange()
            viewBinding.ivAvatar.setImageResource(
                if (it.isMale) {
                    R.mipmap.archives_avatar_man
                } else {
                    R.mipmap.archives_avatar_woman
                }
            )
            viewBinding.tvUserName.text = it.name
            // The birthday string is parsed with the yyyyMMddHHmmss pattern. If there is no
            // birthday, the current time is used, and the constellation text and icon are taken
            // from that calendar.
            val calendar = it.birthday
                ?.let { it.toCalendar("yyyyMMddHHmmss") }
                ?: Calendar.getInstance()
            val calendarTypeStr = if (it.isSolar) {
                "公历"
            } else {
                "农历"
            }
            // For example, a solar birthday gives a label like "公历1990年05月01日08时".
            viewBinding.tvBirthday.text = calendarTypeStr + calendar.time?.format("yyyy年MM月dd日HH时")
            viewBinding.tvXingZuo.text = ConstellationUtil.getAstroCalendar(calendar)
            viewBinding.ivXingZuo.setImageResource(ConstellationUtil.getAstroIconCalendar(calendar))
        }
        // 当天运势
        viewModel.todayData.observe(this) {
            // showType is non-null only while a dialog opened here has not been destroyed.
            showType?.let { showLuckDialog(it) }
        }
        //初始化fragment及 tab
        initCalendarTab()
    }

    /**
     * 智能提示框
     */
    fun showLuckDialog(type: LuckType) {
        val data = viewModel.todayData.value
        // Without today's data nothing is shown, and showType stays as it was.
        if (data != null) {
            val dialog = QuataTorLuckDialog()
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    // Clearing showType when the dialog is destroyed stops later todayData updates
                    // from showing it again.
                    Lifecycle.Event.ON_DESTROY -> showType = null
                    else -> {
                    }
                }
            })
            dialog.show(requireActivity(), type, data)
            showType = type
        }
    }
}
