/*
 * Shows a birth-chart header for the active record above a tab strip and pager of analysis pages,
 * plus a membership expiry banner. State lives in the activity-scoped MingPanViewModel: the pager
 * follows currentAnalysisTab, which the dropdown popup writes. The header follows bzBaseInfo and
 * infoVisible, and the visibility flag is saved to MmkvStore on every change. initViews must run
 * first, because it loads tabs and sets infoVisible before any observer or click reads them. The
 * banner tracks PayManager.BAZI_RECORD and opens the VIP screen when tapped.
 */
package com.velviria.almanac.fate.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.manager.PayManager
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
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.fate.databinding.FateAdapterMoreTabItemBinding
import com.velviria.almanac.fate.databinding.FateTabItemBinding
import com.velviria.almanac.fate.databinding.QuatatorFragmentExplainBinding
import com.velviria.almanac.fate.viewModel.MingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.utils.MmkvStore
import almanac.router.ModuleRouter

class ExplainTabFragment : BaseBindingFragment<QuatatorFragmentExplainBinding>() {

    companion object {
        /**
         * The "INDEX" argument is read back in initViews as a pager position, defaulting to 0 when
         * missing.
         */
        fun newInstance(tab: Int): ExplainTabFragment {
            return ExplainTabFragment().apply {
                arguments = Bundle().apply { putInt("INDEX", tab) }
            }
        }
    }

    /**
     * Pager position, used directly as an index into tabs, so it must stay within 0 until
     * tabs.size.
     */
    private var currentTab = 0
    /**
     * Replaced with a fresh window on every dropdown tap, so popAdapter's callback dismisses the
     * one most recently shown.
     */
    private var popup: PopupWindow? = null
    /**
     * Filled once in initViews and shared by the pager callback, the tab views and the popup
     * adapter.
     */
    private val tabs = mutableListOf<MoreQuataTorItem>()
    /**
     * Scoped to the host activity, so the selected tab, the record info and the visibility flag
     * are shared with other fragments of that activity.
     */
    private val viewModel: MingPanViewModel by activityViewModels()
    private val launcher by lazy { FragmentLauncher(this) }

    init {
        // The launcher must exist once the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property forces FragmentLauncher to be built at ON_CREATE
                // rather than on the first switch-record tap.
                launcher
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Each call rebuilds every header line from scratch. It clears the text, appends a coloured
     * label, then appends real values or star masks. Clearing is needed because both observers
     * below call this and append() would otherwise stack text. A null info returns before any view
     * changes.
     */
    private fun setUserInfo(info: BzUserInfo?, visible: Boolean) {
        val i = info ?: return
        val solar = getString(R.string.fateSolar)

        // Stays null when solarText is null, and the solar line then appends the result of a
        // null-safe format call.
        val solarTimeStr = i.solarText?.toDate("yyyy-MM-dd HH:mm:ss")
        val solarCalendar = solarTimeStr?.toCalendar()

        viewBinding.blockTop.vTvBirthdaySolar.text = ""
        val lunar = getString(R.string.fateLunar)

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
        viewBinding.blockTop.vTvBirthdayLunar.appendColorText(lunar, Color.parseColor("#F79710"))

        val arrayShengXiao = resources.getStringArray(R.array.almanac_di_zhi)
        if (visible) {
            viewBinding.blockTop.vTvBirthdaySolar.append(solarCalendar?.format(" yyyy年MM月dd日 HH时"))
            viewBinding.blockTop.vTvBirthdayLunar.append(" ${i.lunarText}")

            // substring(0, 2) keeps the first two characters and throws if mingGong or taiYuan is
            // shorter than two.
            viewBinding.blockTop.tvMingGong.append("(${i.mingGong?.substring(0, 2)})")
            viewBinding.blockTop.tvTaiYuan.append("(${i.taiYuan?.substring(0, 2)})")

            // shengXiaoIndex must be a valid index into the almanac_di_zhi array, or this throws.
            // The array entry is prefixed to shengXiao.
            viewBinding.blockTop.tvShengXiao.append("(${arrayShengXiao[i.shengXiaoIndex]}${i.shengXiao})")
            // Keeps the first three characters and throws on a shorter xingZuo.
            viewBinding.blockTop.tvXingZuo.append("(${i.xingZuo?.substring(0, 3)})")
        } else {
            // Masked mode hides every value but keeps the labels, so the layout width stays
            // roughly the same.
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
     * Inflates a full-width menu anchored below the header. The view and RecyclerView are new on
     * every call, while popAdapter is reused and re-filled from tabs.
     */
    private fun showPopWindow() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.fate_pop_more_item, null)
        popup = PopupWindow(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val rvMenu = rootView?.findViewById<RecyclerView>(R.id.rvList)
        val ivDropUp = rootView?.findViewById<ImageView>(R.id.ivDropUp)
        ivDropUp?.setOnClickListener { popup?.dismiss() }
        rvMenu?.adapter = popAdapter
        popAdapter.resetNotify(tabs)
        // Highlighting compares item types, so the current position is converted to its type. With
        // currentTab 0, it takes tabs[0].type. This throws if tabs is empty.
        popAdapter.currentSelect = tabs[currentTab].type
        // The decoration is added once per popup, because each popup has a new RecyclerView and
        // spacing never doubles up.
        rvMenu?.addItemDecoration(GridDecoration().setSizeDp(5f, 10f))
        popup?.isOutsideTouchable = true
        popup?.showAsDropDown(viewBinding.blockTop.root)
    }

    override fun initViews() {
        // Falls back to 0 both when arguments is null and when the key is absent.
        currentTab = arguments?.getInt("INDEX", 0) ?: 0
        // Loaded before observers attach. LiveData then hands this value to the infoVisible
        // observer once the fragment starts, which draws the header.
        viewModel.infoVisible.value = MmkvStore.getBoolData("key_fate_info_visible", true)

        // Both calls remove the tab press ripple.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        tabs.clear()
        tabs.addAll(viewModel.getMoreItem(requireActivity()))
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            adjustMode = true,
            callback = object : TabCallback<MoreQuataTorItem> {
                // Tab type picks the page class. For example, type 5 gives QuataTorDaYunFragment,
                // and any type outside 1 to 7 falls back to AnalyseMingGeFragment.
                override fun onCreateFragment(tabData: MoreQuataTorItem, position: Int): Fragment {
                    return when (tabData.type) {
                        1 -> AnalyseMarriageFragment()
                        2 -> AnalyseCaiYunFragment()
                        3 -> AnalyseCauseFragment()
                        4 -> AnalyseHealthFragment()
                        5 -> QuataTorDaYunFragment()
                        6 -> MingGongExplainFragment()
                        7 -> ShiShenExplainFragment()
                        else -> AnalyseMingGeFragment()
                    }
                }

                // Position indexes the same tabs list handed to resetData, so both stay aligned.
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val binding = FateTabItemBinding.inflate(layoutInflater)
                    binding.tabText = tabs[position].title
                    tab.customView = binding.root
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {

                }

            }).resetData(tabs)

        // ViewPager2 keeps its pages in an internal RecyclerView
        var pagerRecycler: RecyclerView? = null
        // Takes the first RecyclerView child. If none is found, the tuning below is skipped.
        for (index in 0 until viewBinding.viewPager.childCount) {
            val child = viewBinding.viewPager.getChildAt(index)
            if (child is RecyclerView) {
                pagerRecycler = child
                break
            }
        }
        pagerRecycler?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps up to 8 off-screen pages attached-ready, so swiping back does not rebind them.
            setItemViewCacheSize(8)
        }

        // Jumps without animation. The tab indicator update is posted so it runs after the
        // TabLayout has been laid out and tab widths are known.
        viewBinding.viewPager.setCurrentItem(currentTab, false)
        viewBinding.tabLayout.post { viewBinding.tabLayout.setScrollPosition(currentTab, 0f, true) }
        // Runs on every record change. It refreshes name, avatar and solar-term text and
        // re-registers both click handlers.
        viewModel.bzBaseInfo.observe(this) { bizInfo ->
            val info = bizInfo?.info
            viewBinding.blockTop.run {
                vTvName.text = info?.name
                setUserInfo(info, viewModel.infoVisible.value ?: true)
                // Only the exact value "男" selects the male avatar. Null info or any other gender
                // shows the female one.
                if (info?.gender == "男") {
                    vImageAvatar.setImageResource(R.drawable.base_avatar_man)
                } else {
                    vImageAvatar.setImageResource(R.drawable.base_avatar_woman)
                }
                vTvSolarTerms.text = Html.fromHtml(info?.jieQiDesc)
                ivVisible.setMultipleClick {
                    // infoVisible was set from storage at the start of initViews, so the non-null
                    // assertion holds unless something else writes null.
                    viewModel.infoVisible.value = !viewModel.infoVisible.value!!
                }
                btnSwitch.setMultipleClick {
                    ModuleRouter.openRecordManagerSingle(launcher)
                }
            }
        }

        // The emitted value becomes both currentTab and the pager position. A null value throws on
        // the assertion.
        viewModel.currentAnalysisTab.observe(this) { i ->
            currentTab = i!!
            viewBinding.viewPager.setCurrentItem(currentTab, false)
        }
        viewBinding.ivDropDown.setMultipleClick {
            showPopWindow()
        }

        // Persists each toggle and redraws the header. A null value is treated as visible.
        viewModel.infoVisible.observe(this) { v ->
            MmkvStore.saveData("key_fate_info_visible", v)
            setUserInfo(viewModel.bzBaseInfo.value?.info, v ?: true)
        }

        // Initial banner state. It is only shown for members, until the BAZI_RECORD observer runs.
        viewBinding.llLimitTime.visibility = if (PayManager.isBaZiVip()) View.VISIBLE else View.GONE

        // expiredAt is in seconds and is scaled to milliseconds, so 1_700_000_000 becomes
        // 1_700_000_000_000. A missing record yields 0, the epoch.
        viewBinding.tvLimit.text = getString(R.string.fate_user_unlock_limit,
            timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000)
                .format("yyyy年MM月dd日HH時mm分"))
        // Any emission makes the banner visible. Members see their expiry time, and non-members
        // see an unlock prompt with a visible open button.
        PayManager.BAZI_RECORD.observe(this) {
            viewBinding.llLimitTime.visibility = View.VISIBLE
            if (PayManager.isBaZiVip()) {
                viewBinding.tvLimit.text = getString(R.string.fate_user_unlock_limit,
                    timeInMillisToCalendar((PayManager.BAZI_RECORD.value?.expiredAt ?: 0L) * 1000)
                        .format("yyyy年MM月dd日HH時mm分"))
                viewBinding.tvXuFei.visibility = View.GONE
            } else {
                viewBinding.tvLimit.text = getString(R.string.fate_user_unlock)
                viewBinding.tvXuFei.text = getString(R.string.fate_open)
                viewBinding.tvXuFei.visibility = View.VISIBLE
            }
        }

        // A tap anywhere on the banner opens the VIP screen, whether or not the user is a member.
        viewBinding.llLimitTime.setOnClickListener {
            BaziVIPActivity.start(activity)
        }
    }

    /**
     * A menu tap publishes the chosen item's type through currentAnalysisTab, whose observer moves
     * the pager, then closes the popup.
     */
    val popAdapter: MoreItemAdapter = MoreItemAdapter { i ->
        viewModel.currentAnalysisTab.value = i
        popup?.dismiss()
    }

    private var isFirst = true

    /**
     * A popup menu adapter that marks the row whose type equals currentSelect as selected.
     */
    class MoreItemAdapter(val onItemSelect: (Int) -> Unit) : BaseBindingAdapter<MoreQuataTorItem, FateAdapterMoreTabItemBinding>() {

        var currentSelect = 0
            set(value) {
                // A full refresh after assignment, so the old row loses its highlight and the new
                // one gains it.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterMoreTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterMoreTabItemBinding,
            data: MoreQuataTorItem
        ) {
            binding.tabText = data.title
            binding.tvTab.isSelected = currentSelect == data.type
            // Updates the highlight first, then reports the type to the fragment.
            binding.root.setOnClickListener {
                currentSelect = data.type
                onItemSelect(data.type)
            }
        }
    }
}
