/*
 * Shows a birth-chart header (name, avatar, solar and lunar birthdays, several chart fields) above
 * a four-tab pager of day, week, month and year sub-fragments. initViews wires everything through
 * observers. When the fragment was opened with FROM set to 1, RecordManager archive changes ask
 * the activity-scoped MingPanViewModel to load base info. bzBaseInfo then fills the header through
 * setUserInfo, while infoVisible switches the header between real values and asterisks and saves
 * the choice to MmkvStore. PayManager.BAZI_RECORD drives the bottom expiry or unlock bar.
 */
package com.velviria.almanac.fate.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.timeInMillisToCalendar
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.BzUserInfo
import com.velviria.almanac.fate.databinding.QuatatorFragmentFateBinding
import com.velviria.almanac.fate.fragment.fate.DayTabFragment
import com.velviria.almanac.fate.fragment.fate.MonthTabFragment
import com.velviria.almanac.fate.fragment.fate.WeekTabFragment
import com.velviria.almanac.fate.fragment.fate.YearTabFragment
import com.velviria.almanac.fate.viewModel.MingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.system.Launcher
import com.velviria.almanac.utils.MmkvStore
import almanac.router.ModuleRouter

class FateFragment : BaseBindingFragment<QuatatorFragmentFateBinding>() {

    /**
     * Tab titles in pager order, filled in initViews; onTabCreate and onCreateFragment both index
     * by the same position.
     */
    private val tabs: MutableList<String> = ArrayList()

    companion object {
        // The value is stored under "FROM", which initViews reads back (0 when absent); only 1
        // makes archive changes reload the base info.
        fun newInstance(from: Int = 0): FateFragment {
            val fragment = FateFragment()
            val bundle = Bundle()
            bundle.putInt("FROM", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nothing in this class changes it, so the pager always opens on position 0, the day tab.
     */
    private var currentTab: Int = 0

    /**
     * Returns early on null info, leaving whatever text was already shown. Every call first clears
     * the six header views, because the rest only appends; without that, each data update or
     * visibility toggle would stack text onto the previous render. Label prefixes come first, then
     * either real values or fixed placeholders, and finally the eye icon is set to match the
     * visible flag.
     */
    private fun setUserInfo(userInfo: BzUserInfo?, visible: Boolean) {
        if (userInfo == null) return
        val solar = getString(R.string.fateSolar)
        // Null when solarText is null; the resulting calendar is only used in the visible branch.
        val birthdaySolar = userInfo.solarText?.toDate("yyyy-MM-dd HH:mm:ss")?.toCalendar()
        val lunar = getString(R.string.fateLunar)
        viewBinding.blockTop.vTvBirthdaySolar.text = ""
        viewBinding.blockTop.vTvBirthdayLunar.text = ""
        viewBinding.blockTop.tvMingGong.text = ""
        viewBinding.blockTop.tvTaiYuan.text = ""
        viewBinding.blockTop.tvShengXiao.text = ""
        viewBinding.blockTop.tvXingZuo.text = ""

        viewBinding.blockTop.tvMingGong.appendColorText("命宫:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvTaiYuan.appendColorText("胎元:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvShengXiao.appendColorText("生肖:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvXingZuo.appendColorText("星座:", Color.parseColor("#706E6E"))

        viewBinding.blockTop.vTvBirthdaySolar.appendColorText(solar, Color.parseColor("#F79710"))
        viewBinding.blockTop.vTvBirthdayLunar.appendColorText(
            lunar,
            Color.parseColor("#F79710")
        )
        // Indexed by shengXiaoIndex, and the entry is written in front of the shengXiao text.
        val chinazodiac = resources.getStringArray(R.array.almanac_di_zhi)
        if (visible) {
            viewBinding.blockTop.vTvBirthdaySolar.append(birthdaySolar?.format(" yyyy年MM月dd日 HH时"))
            viewBinding.blockTop.vTvBirthdayLunar.append(" ${userInfo.lunarText}")
            // Keeps the first two characters of mingGong and taiYuan, and the first three of
            // xingZuo.
            viewBinding.blockTop.tvMingGong.append("(${userInfo.mingGong?.substring(0, 2)})")
            viewBinding.blockTop.tvTaiYuan.append("(${userInfo.taiYuan?.substring(0, 2)})")
            viewBinding.blockTop.tvShengXiao.append("(${chinazodiac[userInfo.shengXiaoIndex]}${userInfo.shengXiao})")
            viewBinding.blockTop.tvXingZuo.append("(${userInfo.xingZuo?.substring(0, 3)})")
        } else {
            // The masked branch writes the same fixed placeholders whatever the data, so hidden
            // values leave no trace of their length.
            viewBinding.blockTop.vTvBirthdaySolar.append(" ****年**月**日 **时")
            viewBinding.blockTop.vTvBirthdayLunar.append(" ****年**月**日 **时")
            viewBinding.blockTop.tvMingGong.append("(**)")
            viewBinding.blockTop.tvXingZuo.append("(**)")
            viewBinding.blockTop.tvShengXiao.append("(**)")
            viewBinding.blockTop.tvTaiYuan.append("(**)")
        }

        viewBinding.blockTop.ivVisible.setImageResource(if (visible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible)
    }

    /**
     * Scoped to the activity, so bzBaseInfo and infoVisible are shared with other fragments of the
     * same activity.
     */
    private val viewModel by activityViewModels<MingPanViewModel>()

    /**
     * The cast holds because launcherLazy's initializer only ever builds a FragmentLauncher.
     */
    private val launcher: FragmentLauncher
        get() = launcherLazy.value as FragmentLauncher
    private val launcherLazy: Lazy<Launcher> = lazy { FragmentLauncher(this) }

    override fun initViews() {
        val from = arguments?.getInt("FROM") ?: 0
        // Bound to the fragment's own lifecycle. When from is 1, the archive is asserted non-null,
        // so a null emission throws.
        RecordManager.currentArchives.observe(this@FateFragment) { archive ->
            if (from == 1) {
                viewModel.getBaseInfo(archive!!)
            }
        }

        // Loads the saved flag, defaulting to true. The infoVisible observer registered further
        // down receives this value, writes it back and renders the header with it.
        viewModel.infoVisible.value = MmkvStore.getBoolData("key_fate_info_visible", true)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        tabs.add(getString(R.string.fate_tab_day))
        tabs.add(getString(R.string.fate_tab_week))
        tabs.add(getString(R.string.fate_tab_month))
        tabs.add(getString(R.string.fate_tab_year))
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager, false, callback = object : TabCallback<String> {
                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {

                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabs[position]
                }

                // Positions 1–3 map to week, month and year; any other position, including 0, gets
                // the day fragment.
                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    return when (position) {
                        1 -> WeekTabFragment.newInstance()
                        2 -> MonthTabFragment.newInstance()
                        3 -> YearTabFragment.newInstance()
                        else -> DayTabFragment.newInstance()
                    }
                }

            }
        ).resetData(tabs)

        // 找到ViewPager2内部的RecyclerView，关闭越界效果并加大缓存
        var rv: RecyclerView? = null
        for (n in 0 until viewBinding.viewPager.childCount) {
            val childAt = viewBinding.viewPager.getChildAt(n)
            if (childAt is RecyclerView) {
                rv = childAt
                break
            }
        }
        // If the pager has no RecyclerView child, rv stays null and both settings are skipped.
        rv?.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(5)
        }
        viewBinding.viewPager.setCurrentItem(currentTab)
        // Each emission rewrites the name and header using the current visibility, with null
        // treated as visible. Any gender value other than "男", including null, gets the woman
        // avatar.
        viewModel.bzBaseInfo.observe(this@FateFragment) {
            val userInfo = it?.info
            viewBinding.blockTop.apply {
                vTvName.text = userInfo?.name
                setUserInfo(userInfo, viewModel.infoVisible.value ?: true)
                // 头像
                if (userInfo?.gender == "男") {
                    vImageAvatar.setImageResource(R.drawable.base_avatar_man)
                } else {
                    vImageAvatar.setImageResource(R.drawable.base_avatar_woman)
                }
                vTvSolarTerms.text = Html.fromHtml(userInfo?.jieQiDesc)
                ivVisible.setMultipleClick {
                    // The non-null assertion relies on infoVisible having been set during
                    // initViews.
                    viewModel.infoVisible.value = !viewModel.infoVisible.value!!
                }

                btnSwitch.setMultipleClick {
                    ModuleRouter.openRecordManagerSingle(launcher)
                }
            }
        }

        // Persists every change and re-renders from the latest base info; null info makes
        // setUserInfo return without touching the header.
        viewModel.infoVisible.observe(this@FateFragment) {
            MmkvStore.saveData("key_fate_info_visible", it)
            setUserInfo(viewModel.bzBaseInfo.value?.info, it ?: true)
        }

        // The bar starts visible only for VIP users. expiredAt is in seconds and is multiplied by
        // 1000 to get milliseconds, e.g. 1700000000 becomes 1700000000000; a missing record yields
        // 0.
        viewBinding.llLimitTime.isVisible = PayManager.isBaZiVip()
        viewBinding.tvLimit.text = getString(
            R.string.fate_user_unlock_limit,
            ((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000).timeInMillisToCalendar()
                .format("yyyy年MM月dd日HH時mm分")
        )
        // Any record emission makes the bar visible whatever the VIP state. VIP users then see the
        // expiry time with the renew text hidden; everyone else sees the unlock text with the
        // renew text shown.
        PayManager.BAZI_RECORD.observe(this@FateFragment) {
            viewBinding.llLimitTime.isVisible = true
            if (PayManager.isBaZiVip()) {
                viewBinding.tvLimit.text = getString(
                    R.string.fate_user_unlock_limit,
                    ((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000).timeInMillisToCalendar()
                        .format("yyyy年MM月dd日HH時mm分")
                )
                viewBinding.tvXuFei.isVisible = false
            } else {
                viewBinding.tvLimit.text = getString(R.string.fate_user_unlock)
                viewBinding.tvXuFei.text = getString(R.string.fate_open)
                viewBinding.tvXuFei.isVisible = true
            }
        }

        // Tapping the bar opens BaziVIPActivity in either state.
        viewBinding.llLimitTime.setOnClickListener { BaziVIPActivity.start(activity) }
    }

    /**
     * Registered at construction so the observer sees onCreate. Reading launcherLazy.value there
     * builds the FragmentLauncher during creation instead of on the first switch click. The other
     * overrides only call super.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

        })
    }
}
