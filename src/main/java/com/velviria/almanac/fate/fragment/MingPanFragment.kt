/*
 * Renders a chart page from an activity-scoped MingPanViewModel: a top info block, five-element,
 * GanZhi, GuJi and ShenSha blocks, plus a cascading selector that runs DaYun → LiuNian → LiuYue →
 * LiuRi → LiuShi. A click at one level stores its index, resets every lower index to 0 and asks
 * the view model for the next level. The LiveData observers registered in setLiuYue and setLiuRi
 * then request the level below that, so a single click refreshes every lower list. The four index
 * fields and RecordManager.currentArchives are the state that all of these calls share. The
 * infoVisible flag is restored from and saved to MmkvStore, and it switches the user details
 * between real values and masks.
 */
package com.velviria.almanac.fate.fragment

import app.util.StringUtils
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.event.SwitchTabEvent
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.ShenShaExplainActivity
import com.velviria.almanac.fate.adapter.DaYunAdapter
import com.velviria.almanac.fate.adapter.GuJiAdapter
import com.velviria.almanac.fate.adapter.GuJiChapterAdapter
import com.velviria.almanac.fate.adapter.LiuNianAdapter
import com.velviria.almanac.fate.adapter.LiuNianFullAdapter
import com.velviria.almanac.fate.adapter.LiuRiAdapter
import com.velviria.almanac.fate.adapter.LiuShiAdapter
import com.velviria.almanac.fate.adapter.LiuYueAdapter
import com.velviria.almanac.fate.adapter.MoreQuataTorAdapter
import com.velviria.almanac.fate.adapter.ShenShaAdapter
import com.velviria.almanac.fate.bean.BzUserInfo
import com.velviria.almanac.fate.bean.GuJi
import com.velviria.almanac.fate.bean.Pan
import com.velviria.almanac.fate.databinding.FateTabWuxingItemBinding
import com.velviria.almanac.fate.databinding.QuatatorFragmentMingpanBinding
import com.velviria.almanac.fate.dialog.ExplainDialog
import com.velviria.almanac.fate.viewModel.MingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.fragment.BaseDialogFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.util.view.SwitchView
import com.velviria.almanac.utils.MmkvStore
import almanac.router.ModuleRouter
import almanac.router.PushMessageHandler
import image.loader.load
import app.util.joinStr
import app.fate.wuxing.FateTextFormatter
import com.talvavan.elrevan.lib.system.ui.activity.LauncherObserver
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Every view is wired in initViews, and the public show*Explain methods open ExplainDialog
 * instances through childFragmentManager.
 */
class MingPanFragment : BaseBindingFragment<QuatatorFragmentMingpanBinding>() {

    /**
     * The expand state that the tvToggle click flips; it is copied to the isExpand of both the
     * root binding and the LiuNian block.
     */
    private var isToggle = false

    /**
     * These four indices are the current path through the selector, and each view model request
     * receives them. A selection at any level resets all levels below it to 0.
     */
    private var currentDaYunIndex = 0
    private var currentLiuNianIndex = 0
    private var currentLiuYueIndex = 0
    private var currentLiuRiIndex = 0


    /**
     * Kept as a separate Lazy so the same instance can go to LauncherObserver in init, while
     * launcher below delegates to it.
     */
    private val launcherLazy = lazy { FragmentLauncher(this) }
    private val launcher by launcherLazy
    /**
     * Because the scope is activityViewModels, this instance is shared with other fragments of the
     * same activity.
     */
    private val viewModel by activityViewModels<MingPanViewModel>()


    init {
        // The observer receives the lazy itself so the launcher is created on its lifecycle callback
        lifecycle.addObserver(LauncherObserver(launcherLazy))
    }


    /**
     * Moves only the highlight in the DaYun row. It is used when a year picked in the full list
     * belongs to a different period.
     */
    private fun changeDaYunIndex(index: Int) {
        daYunAdapter.currentSelect = index
    }


    /**
     * The click hands over the chosen period and its year list. The period index is taken from the
     * item (data.index), not from its adapter position. The year row is refilled, the full list
     * highlights the period's year, every lower highlight returns to the first entry, and months
     * for year 0 are requested.
     */
    private val daYunAdapter by lazy {
        DaYunAdapter { data, list ->
            currentDaYunIndex = data.index
            currentLiuNianIndex = 0
            currentLiuYueIndex = 0
            currentLiuRiIndex = 0
            liuNianAdapter.resetNotify(list)
            liuNianFullAdapter.selectYear = data.year
            liuNianFullAdapter.notifyDataSetChanged()
            liuNianAdapter.currentSelect = currentLiuNianIndex
            liuYueAdapter.currentSelect = currentLiuYueIndex
            liuRiAdapter.currentSelect = currentLiuRiIndex
            liuShiAdapter.currentSelect = 0
            // The result comes back through liuYuePan, whose observer in setLiuYue goes on to
            // request days, and those lead to hours.
            viewModel.getLiuYuePan(RecordManager.currentArchives.value!!, currentDaYunIndex, currentLiuNianIndex)
        }
    }

    /**
     * Picking a year keeps the current period, resets month and day to 0, syncs the full-list
     * highlight to the same year and reloads the months.
     */
    private val liuNianAdapter: LiuNianAdapter by lazy {
        LiuNianAdapter {
            currentLiuNianIndex = it.index
            currentLiuYueIndex = 0
            currentLiuRiIndex = 0
            liuNianFullAdapter.selectYear = it.year
            liuNianFullAdapter.notifyDataSetChanged()
            liuYueAdapter.currentSelect = currentLiuYueIndex
            liuRiAdapter.currentSelect = currentLiuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuYuePan(RecordManager.currentArchives.value!!, currentDaYunIndex, currentLiuNianIndex)
        }
    }

    /**
     * Here both indices arrive from the full year list and are converted with toInt. Because a
     * year can belong to any period, the DaYun highlight and the year row are rebuilt from
     * bzXiPan. getOrNull gives a null year list when the index is out of range.
     */
    private val liuNianFullAdapter by lazy {
        LiuNianFullAdapter { liuNianIndex, daYunIndex ->
            currentDaYunIndex = daYunIndex.toInt()
            currentLiuNianIndex = liuNianIndex.toInt()
            currentLiuYueIndex = 0
            currentLiuRiIndex = 0
            changeDaYunIndex(daYunIndex.toInt())
            liuNianAdapter.resetNotify(viewModel.bzXiPan.value?.xiPan?.pan?.daYun?.getOrNull(currentDaYunIndex)?.liuNian)
            liuNianAdapter.currentSelect = currentLiuNianIndex
            liuYueAdapter.currentSelect = currentLiuYueIndex
            liuRiAdapter.currentSelect = currentLiuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuYuePan(RecordManager.currentArchives.value!!, currentDaYunIndex, currentLiuNianIndex)
        }
    }


    /**
     * The month index comes from the click. Only the day and hour levels are reset, and days are
     * requested directly, without going through liuYuePan.
     */
    private val liuYueAdapter by lazy {
        LiuYueAdapter {
            currentLiuYueIndex = it.toInt()
            currentLiuRiIndex = 0
            liuRiAdapter.currentSelect = currentLiuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuRiPan(
                RecordManager.currentArchives.value!!,
                currentDaYunIndex,
                currentLiuNianIndex,
                currentLiuYueIndex
            )
        }
    }

    /**
     * The day click requests hours for the full current path. The first hour is highlighted until
     * the result arrives.
     */
    private val liuRiAdapter by lazy {
        LiuRiAdapter {
            currentLiuRiIndex = it.toInt()
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuShiPan(
                RecordManager.currentArchives.value!!,
                currentDaYunIndex,
                currentLiuNianIndex,
                currentLiuYueIndex,
                currentLiuRiIndex
            )
        }
    }

    /**
     * The bottom of the chain: an hour click only shows that hour's timeValue2 in tvTime and makes
     * no request.
     */
    private val liuShiAdapter by lazy {
        LiuShiAdapter {
            viewBinding.tvTime.text = it.timeValue2
        }
    }

    /**
     * The code is the same as xiongShaAdapter, but each RecyclerView needs its own instance.
     * showNow adds the dialog at once instead of queueing a transaction.
     */
    private val jiShenAdapter by lazy {
        ShenShaAdapter { explain ->
            val dialog = ExplainDialog.newInstance(explain.explain)
            dialog.showNow(childFragmentManager)

        }
    }

    private val xiongShaAdapter by lazy {
        ShenShaAdapter { explain ->
            val dialog = ExplainDialog.newInstance(explain.explain)
            dialog.showNow(childFragmentManager)
        }
    }

    /**
     * Selecting a book highlights its first chapter and shows that chapter's content. If the book
     * has no items, the text becomes null.
     */
    private val guJiAdapter by lazy {
        GuJiAdapter { guJi ->
            guJiChapterAdapter.currentSelect = 0
            val items = guJi.items
            guJiChapterAdapter.resetNotify(items)
            viewBinding.blockGuJi.tvContent.text = items?.get(0)?.content
        }
    }

    private val guJiChapterAdapter by lazy {
        GuJiChapterAdapter {
            viewBinding.blockGuJi.tvContent.text = it.content
        }
    }

    /**
     * A null calendar gives an empty string. Otherwise the solar date is converted to lunar, and
     * the year, month and day GanZhi plus the cyclical string of lunar.cyclicalTime are joined by
     * single spaces, which gives four parts with three spaces between them.
     */
    private fun getSiZhu(calendar: Calendar?): String {
        calendar ?: return ""
        val lunar = LunarConverter.solarToLundar(calendar)
        return Lunar.getLunarYearGanzhi(lunar) + " " + Lunar.getLunarMonthGanzhi(lunar) + " " + Lunar.getLunarDayGanzhi(
            lunar
        ) + " " + Lunar.getCyclicalString(lunar.cyclicalTime)
    }


    /**
     * Removing all tabs first means a second call does not leave duplicate tabs. Each of the three
     * fixed labels is inflated into a custom tab view. Only the first element of each
     * label-to-index pair is read.
     */
    private fun initWuXingView() {
        viewBinding.blockWuXing.setVm(viewModel)
        with(viewBinding.blockWuXing.tabLayout) {
            removeAllTabs()
            val list =
                listOf("五行能量", "五行个数", "含藏干数").mapIndexed { index, s -> s to index }
            list.forEachIndexed { index, s ->
                val tab = viewBinding.blockWuXing.tabLayout.newTab()
                val view = FateTabWuxingItemBinding.inflate(layoutInflater)
                view.tvTab.text = s.first
                tab.customView = view.root
                addTab(tab)
            }
            setTabRippleColorResource(android.R.color.transparent)
            setTabRippleColor(null)

            // The selected position goes to the binding's setCurrentTab, and a null tab passes a
            // null position. Unselect and reselect events are ignored.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewBinding.blockWuXing.setCurrentTab(tab?.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    /**
     * Attaches the DaYun, year and full-year adapters and the year-list switch, then observes
     * bzXiPan, which starts the selection chain.
     */
    private fun setDaYun() {
        viewBinding.blockDaYun.rvList.adapter = daYunAdapter
        viewBinding.blockLiuNian.rvYear.adapter = liuNianAdapter
        viewBinding.blockLiuNian.rvFullYear.adapter = liuNianFullAdapter
        // A click flips the switch: SwitchView.performClick changes its state and calls the
        // state listener below, which decides which year list is visible, so exactly one of the
        // two is shown at any time.


        viewBinding.blockLiuNian.swYear.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                viewBinding.blockLiuNian.rvFullYear.isVisible = true
                viewBinding.blockLiuNian.rvYear.isVisible = false
            }

            override fun toggleToOff(view: SwitchView?) {
                viewBinding.blockLiuNian.rvFullYear.isVisible = false
                viewBinding.blockLiuNian.rvYear.isVisible = true
            }

        })


        // A null chart hides both the DaYun and LiuNian blocks and empties both period lists.
        viewModel.bzXiPan.observe(
            viewLifecycleOwner
        ) {
            viewBinding.blockDaYun.root.isVisible = it != null
            viewBinding.blockLiuNian.root.isVisible = it != null
            viewBinding.blockDaYun.setData(it?.xiPan?.pan)
            val list = it?.xiPan?.pan?.daYun ?: arrayListOf()
            // At most eight da yun periods are shown
            var newList = list
            if (list.size > 8) {
                newList = list.subList(0, 8)
            }
            daYunAdapter.resetNotify(newList)
            // hasXiaoYun is set before resetNotify so the rebuilt full list already uses it.
            liuNianFullAdapter.hasXiaoYun = !it?.xiPan?.pan?.xiaoYun.isNullOrEmpty()
            liuNianFullAdapter.resetNotify(newList)
            // For a non-empty list, the first period and the index of its first year are selected,
            // then months are requested. For an empty list nothing is requested, so the lower
            // lists keep what they showed before.
            if (newList.isNotEmpty()) {
                currentDaYunIndex = newList[0].index
                currentLiuNianIndex = newList[0].liuNian?.get(0)?.index ?: 0
                currentLiuYueIndex = 0
                currentLiuRiIndex = 0
                liuYueAdapter.currentSelect = currentLiuYueIndex
                liuRiAdapter.currentSelect = currentLiuRiIndex
                liuShiAdapter.currentSelect = 0
                liuNianAdapter.resetNotify(newList[0].liuNian)
                viewModel.getLiuYuePan(
                    RecordManager.currentArchives.value!!,
                    currentDaYunIndex,
                    currentLiuNianIndex
                )
            }

        }
    }


    /**
     * Called on every bzBasePaiPan emission. The adapters are reassigned each time, while the
     * itemDecorationCount checks ensure each grid decoration is added only once. A null or empty
     * list hides the block and leaves the chapter list unchanged.
     */
    private fun setGuJi(data: List<GuJi>?) {
        viewBinding.blockGuJi.root.isVisible = data.isNullOrEmpty().not()
        viewBinding.blockGuJi.rvGuJi.adapter = guJiAdapter
        viewBinding.blockGuJi.rvChapter.adapter = guJiChapterAdapter
        if (viewBinding.blockGuJi.rvGuJi.itemDecorationCount == 0) {
            viewBinding.blockGuJi.rvGuJi.addItemDecoration(GridDecoration().setSizeDp(5f, 5f))
        }
        if (viewBinding.blockGuJi.rvChapter.itemDecorationCount == 0) {
            viewBinding.blockGuJi.rvChapter.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
        guJiAdapter.resetNotify(data, true)
        // When data is present, the first book's chapters are loaded, mirroring a click on the
        // first book.
        data?.takeIf { it.isNotEmpty() }?.let {
            val items = it[0].items
            guJiChapterAdapter.resetNotify(items)
            viewBinding.blockGuJi.tvContent.text = items?.get(0)?.content
        }
    }


    /**
     * When days arrive and the list is not empty, hours are requested with the current indices.
     * The callers have already reset currentLiuRiIndex to 0, so the first day's hours are loaded.
     * An empty list stops the chain here.
     */
    private fun setLiuRi() {
        viewBinding.blockLiuNian.rvDay.adapter = liuRiAdapter
        viewModel.liuRiPan.observe(
            viewLifecycleOwner
        ) {
            liuRiAdapter.resetNotify(it)
            if (it.isNullOrEmpty().not()) {
                viewModel.getLiuShiPan(
                    RecordManager.currentArchives.value!!,
                    currentDaYunIndex,
                    currentLiuNianIndex,
                    currentLiuYueIndex,
                    currentLiuRiIndex
                )
            }
        }
    }


    /**
     * When hours arrive, tvTime shows the first hour's timeValue2, matching the first-entry
     * highlight that the upper levels set.
     */
    private fun setLiuShi() {
        viewBinding.blockLiuNian.rvHour.adapter = liuShiAdapter
        viewModel.liuShiPan.observe(
            viewLifecycleOwner
        ) {
            liuShiAdapter.resetNotify(it)
            if (!it.isNullOrEmpty()) {
                viewBinding.tvTime.text = it[0].timeValue2
            }
        }
    }


    /**
     * When months arrive, days are requested for currentLiuYueIndex, which every higher-level
     * handler resets to 0 beforehand.
     */
    private fun setLiuYue() {
        viewBinding.blockLiuNian.rvMonth.adapter = liuYueAdapter
        viewModel.liuYuePan.observe(
            viewLifecycleOwner
        ) {
            liuYueAdapter.resetNotify(it)
            if (!it.isNullOrEmpty()) {
                viewModel.getLiuRiPan(
                    RecordManager.currentArchives.value!!,
                    currentDaYunIndex,
                    currentLiuNianIndex,
                    currentLiuYueIndex
                )
            }
        }
    }

    /**
     * Items come from getMoreItem once, at setup. A click posts SwitchTabEvent(1, item) on the
     * default EventBus for whatever subscriber handles tab switches.
     */
    private fun setMoreYun() {
        val adapter = MoreQuataTorAdapter {
            EventBus.getDefault().post(SwitchTabEvent(1, it))
        }
        viewBinding.blockMore.rvList.adapter = adapter
        viewBinding.blockMore.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        adapter.resetNotify(viewModel.getMoreItem(requireActivity()))
    }


    /**
     * This observer is bound to the fragment's lifecycle rather than viewLifecycleOwner. The same
     * shenSha data is split in two by the Boolean passed to getShenShaList: true fills the ji list
     * and false fills the xiong list.
     */
    private fun setShenSha() {
        viewBinding.blockShenSha.rvJi.adapter = jiShenAdapter
        viewBinding.blockShenSha.rvXiong.adapter = xiongShaAdapter
        viewModel.shenShaExplain.observe(this) {
            if (it == null) {
                viewBinding.blockShenSha.root.isVisible = false
            } else {
                viewBinding.blockShenSha.root.isVisible = true
                val shenShaList = viewModel.getShenShaList(it.explain?.shenSha, true)
                jiShenAdapter.resetNotify(shenShaList)
                xiongShaAdapter.resetNotify(viewModel.getShenShaList(it.explain?.shenSha, false))
            }
        }
    }


    /**
     * A null info returns at once and leaves the previous text in place. Every target view is
     * cleared before labels are appended, so repeated calls from the visibility toggle and from
     * data updates do not build up text. Real values or masks are then appended after the colored
     * labels.
     */
    private fun setUserInfo(info: BzUserInfo?, visible: Boolean) {
        info ?: return
        var birthdaySolar = getString(R.string.fateSolar)
        var birthdayLunar = getString(R.string.fateLunar)
        var mingGong: String? = null
        var taiYuan: String? = null
        // Here the pattern is "yyyy-MM-dd HH:mm:ss", which differs from the "yyyyMMddHHmmss" used
        // for the archive birthday in initViews.
        val birthdayDate = info.solarText?.toDate("yyyy-MM-dd HH:mm:ss")
        val birthdayCalendar = birthdayDate?.toCalendar()

        viewBinding.blockTop.vTvBirthdaySolar.text = ""
        viewBinding.blockTop.vTvBirthdayLunar.text = ""
        viewBinding.blockTop.tvMingGong.text = ""
        viewBinding.blockTop.tvTaiYuan.text = ""
        viewBinding.blockTop.tvShengXiao.text = ""
        viewBinding.blockTop.tvXingZuo.text = ""
        appendColorText(
            viewBinding.blockTop.tvMingGong,
            "命宫:",
            Color.parseColor("#706E6E")
        )
        appendColorText(
            viewBinding.blockTop.tvTaiYuan,
            "胎元:",
            Color.parseColor("#706E6E")
        )
        appendColorText(
            viewBinding.blockTop.tvShengXiao,
            "生肖:",
            Color.parseColor("#706E6E")
        )
        appendColorText(
            viewBinding.blockTop.tvXingZuo,
            "星座:",
            Color.parseColor("#706E6E")
        )
        // birthdaySolar and birthdayLunar first hold the resource labels, which are written as
        // colored prefixes. birthdaySolar is reassigned to the date text later.
        appendColorText(
            viewBinding.blockTop.vTvBirthdaySolar,
            birthdaySolar,
            Color.parseColor("#F79710")
        )
        appendColorText(
            viewBinding.blockTop.vTvBirthdayLunar,
            birthdayLunar,
            Color.parseColor("#F79710")
        )
        // This string array is indexed by shengXiaoIndex, and the entry is written in front of
        // shengXiao inside the brackets.
        val list = resources.getStringArray(R.array.almanac_di_zhi).toList()
        if (visible) {
            viewBinding.tvName.text = info.name
            viewBinding.tvGender.text = info.gender
            // Without a parsable solarText, an empty string is appended after the label.
            birthdaySolar =
                if (birthdayCalendar != null) birthdayCalendar.format(" yyyy年MM月dd日 HH时") else ""
            viewBinding.blockTop.vTvBirthdaySolar.append(birthdaySolar)
            viewBinding.blockTop.vTvBirthdayLunar.append(" " + info.lunarText)
            // MingGong and TaiYuan keep their first two characters and XingZuo its first three. A
            // null value is written as "(null)" through the string template.
            mingGong = info.mingGong?.substring(0, 2)
            viewBinding.blockTop.tvMingGong.append("(${mingGong})")

            taiYuan = info.taiYuan?.substring(0, 2)
            viewBinding.blockTop.tvTaiYuan.append("(${taiYuan})")

            viewBinding.blockTop.tvShengXiao.append("(${list[info.shengXiaoIndex]}${info.shengXiao})")

            viewBinding.blockTop.tvXingZuo.append("(${info.xingZuo?.substring(0, 3)})")
        } else {
            // Hidden mode masks all personal details
            viewBinding.tvName.text = "**"
            viewBinding.tvGender.text = "*"
            birthdaySolar = " ****年**月**日 **时"
            viewBinding.blockTop.vTvBirthdaySolar.append(birthdaySolar)
            viewBinding.blockTop.vTvBirthdayLunar.append(" ****年**月**日 **时")
            viewBinding.blockTop.tvMingGong.append("(**)")
            viewBinding.blockTop.tvXingZuo.append("(**)")
            viewBinding.blockTop.tvShengXiao.append("(**)")
            viewBinding.blockTop.tvTaiYuan.append("(**)")
        }
        // Both eye icons get the same image so that the top block and the floating bar always
        // agree.
        viewBinding.blockTop.ivVisible.setImageResource(
            if (visible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible
        )
        viewBinding.ivTopVisible.setImageResource(
            if (visible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible
        )
    }

    /**
     * The visibility flag is restored before loadPageData and before any observer is attached, so
     * the first render already uses the stored choice. The default is true when nothing is saved.
     */
    override fun initViews() {
        viewModel.infoVisible.value = MmkvStore.getBoolData("key_fate_info_visible", true)
        viewModel.loadPageData()
        viewBinding.blockPan.setView(this)

        viewModel.bzBaseInfo.observe(this) {
            val info = it?.info
            viewBinding.blockTop.vTvName.text = info?.name
            // If infoVisible is null, the details are shown.
            setUserInfo(info, viewModel.infoVisible.value ?: true)
            // Only an exact match with this literal gives the male avatar. Any other value,
            // including null, gives the female one.
            if (info?.gender == "男") {
                viewBinding.blockTop.vImageAvatar.setImageResource(R.drawable.base_avatar_man)
            } else {
                viewBinding.blockTop.vImageAvatar.setImageResource(R.drawable.base_avatar_woman)
            }
            // jieQiDesc is treated as HTML markup, so tags inside it affect how it is shown.
            viewBinding.blockTop.vTvSolarTerms.text = Html.fromHtml(info?.jieQiDesc)

            viewBinding.blockWuXing.tvMingZhu.text =
                getString(R.string.fate_mingzhu_shuxing, info?.riZhuShuXing?.value)
            viewBinding.blockWuXing.tvYinYang.text =
                getString(R.string.fate_yinyang_cankao, info?.yinYangCanKao?.value)
            viewBinding.blockWuXing.tvGeJu.text = StringUtils.joinStr(info?.geJu?.value, "、")
            viewBinding.blockWuXing.tvWangShuai.text = getString(
                R.string.fate_wangshuai_cankao,
                info?.wangShuai?.value?.let { StringUtils.joinStr(it, "\n") })
            viewBinding.blockWuXing.tvXiShen.text = info?.wuShen?.xiShenText
            viewBinding.blockWuXing.tvJiShen.text = info?.wuShen?.jiShenText
            viewBinding.blockWuXing.tvYongShen.text = info?.wuShen?.yongShenText
            viewBinding.blockWuXing.tvXianShen.text = info?.wuShen?.xianShenText
            viewBinding.blockWuXing.tvChouShen.text = info?.wuShen?.chouShenText
            // The first two tongDangYiDang entries become the two percentages, and each missing
            // entry becomes 0.0f.
            viewBinding.blockWuXing.percentView.setPercentages(
                info?.tongDangYiDang?.get(0)?.toFloat() ?: 0.0f,
                info?.tongDangYiDang?.get(1)?.toFloat() ?: 0.0f
            )
            // Each of the five texts gets the color that FateTextFormatter picks for that same
            // text.
            viewBinding.blockWuXing.tvXiShen.setTextColor(FateTextFormatter.getWuXingColor(info?.wuShen?.xiShenText))
            viewBinding.blockWuXing.tvJiShen.setTextColor(FateTextFormatter.getWuXingColor(info?.wuShen?.jiShenText))
            viewBinding.blockWuXing.tvYongShen.setTextColor(FateTextFormatter.getWuXingColor(info?.wuShen?.yongShenText))
            viewBinding.blockWuXing.tvXianShen.setTextColor(FateTextFormatter.getWuXingColor(info?.wuShen?.xianShenText))
            viewBinding.blockWuXing.tvChouShen.setTextColor(FateTextFormatter.getWuXingColor(info?.wuShen?.chouShenText))
        }


        viewBinding.blockTop.btnSwitch.setMultipleClick {
            ModuleRouter.openRecordManagerSingle(launcher)
        }

        // The TianGan and DiZhi relation lists are joined with a full-width semicolon. The same
        // emission refreshes the GuJi block.
        viewModel.bzBasePaiPan.observe(this) {
            viewBinding.blockGanZhi.tvTianGan.text =
                it?.paiPan?.pan?.tianGanRelation?.let { StringUtils.joinStr(it, "；") }
            viewBinding.blockGanZhi.tvDiZhi.text =
                it?.paiPan?.pan?.diZhiRelation?.let { StringUtils.joinStr(it, "；") }
            setGuJi(it?.paiPan?.guJi)
        }

        // Fills the name, gender and SiZhu line from the current archive. The gender field is
        // mapped so that "male" gives one literal and anything else the other.
        RecordManager.currentArchives.observe(this) {
            viewBinding.tvName.text = it.name
            viewBinding.tvGender.text = if (it.gender == "male") "男" else "女"
            val birthdayCalendar = it.birthday?.toDate("yyyyMMddHHmmss")?.toCalendar()
            viewBinding.tvSiZhu.text = getSiZhu(birthdayCalendar)
        }
        // Both eye buttons flip the same LiveData. The infoVisible observer below saves the new
        // value and renders again.
        viewBinding.blockTop.ivVisible.setMultipleClick {
            viewModel.infoVisible.value = viewModel.infoVisible.value!!.not()
        }
        viewBinding.ivTopVisible.setMultipleClick {
            viewModel.infoVisible.value = viewModel.infoVisible.value!!.not()
        }
        // The tag image is visible only when img is non-empty. Each emission replaces the click
        // handler, which passes contentType and content to a new PushMessageHandler.
        viewModel.mingZhuBu.observe(this) {
            viewBinding.blockWuXing.ivMingZhuTag.isVisible = it.img.isNullOrEmpty().not()
            viewBinding.blockWuXing.ivMingZhuTag.load(it.img)
            viewBinding.blockWuXing.llMingZhu.setMultipleClick { _ ->
                PushMessageHandler().handleEvent(activity, it.contentType, it.content)
            }
        }
        // Saved under the same key read at the top of initViews, so the choice lasts across
        // launches. It also fires once on registration with the restored value.
        viewModel.infoVisible.observe(this) {
            MmkvStore.saveData("key_fate_info_visible", it)
            setUserInfo(viewModel.bzBaseInfo.value?.info, it ?: true)
        }
        viewBinding.setVm(viewModel)

        // Show the floating info bar once the top block has scrolled out of view
        viewBinding.scrollView.setOnScrollChangeListener { _: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > viewBinding.blockTop.root.measuredHeight - 30) {
                if (viewBinding.llFloatInfo.visibility != View.VISIBLE) {
                    viewBinding.llFloatInfo.visibility = View.VISIBLE
                }
            } else {
                if (viewBinding.llFloatInfo.visibility == View.VISIBLE) {
                    viewBinding.llFloatInfo.visibility = View.GONE
                }
            }
        }
        // These four calls attach the selector adapters and the observers that carry each
        // selection down from months to hours.
        setLiuShi()
        setDaYun()
        setLiuYue()
        setLiuRi()
        viewBinding.tvToggle.setMultipleClick {
            isToggle = !isToggle
            viewBinding.isExpand = isToggle
            viewBinding.blockLiuNian.isExpand = isToggle
        }
        initWuXingView()
        setShenSha()
        // Both rows open ShenShaExplainActivity and differ only in the second argument: 0 for
        // llShiShen, 1 for llShenSha.
        viewBinding.llShiShen.setMultipleClick { ShenShaExplainActivity.start(activity, 0) }
        viewBinding.llShenSha.setMultipleClick { ShenShaExplainActivity.start(activity, 1) }
        setMoreYun()
    }


    /**
     * index selects one entry of pan.siZhu. When the view model returns no explanation list for
     * its shiShen, no dialog is shown.
     */
    fun showShiShenExplain(pan: Pan?, index: Int) {
        val shiShen = pan?.siZhu?.get(index)?.shiShen
        val list = viewModel.getShiShenExplainList(shiShen) ?: return
        val dialog = ExplainDialog.newInstance(list)
        dialog.showNow(childFragmentManager)
    }

    /**
     * A list of exactly one element uses the single-item newInstance overload. Any other size,
     * including zero, uses the list overload.
     */
    fun showFuXingExplain(pan: Pan?, index: Int) {
        val shiShen = pan?.siZhu?.get(index)?.zhiShen
        val list = viewModel.getFuXingExplainList(shiShen)
        val dialog: BaseDialogFragment = if (list.size == 1) {
            ExplainDialog.newInstance(list[0])
        } else {
            ExplainDialog.newInstance(list)
        }
        dialog.showNow(childFragmentManager)
    }

    /**
     * Looks up explanations for the entry's changSheng value through getXingYunExplainList. A null
     * result shows nothing.
     */
    fun showXingYunExplain(pan: Pan?, index: Int) {
        val shiShen = pan?.siZhu?.get(index)?.changSheng
        val list = viewModel.getXingYunExplainList(shiShen) ?: return
        val dialog: BaseDialogFragment = ExplainDialog.newInstance(list)
        dialog.showNow(childFragmentManager)
    }

    /**
     * Uses the same getXingYunExplainList lookup as showXingYunExplain, but with the entry's ziZuo
     * value.
     */
    fun showZiZuoExplain(pan: Pan?, index: Int) {
        val shiShen = pan?.siZhu?.get(index)?.ziZuo
        val list = viewModel.getXingYunExplainList(shiShen) ?: return
        val dialog: BaseDialogFragment = ExplainDialog.newInstance(list)
        dialog.showNow(childFragmentManager)
    }

    /**
     * The explanations are looked up by index alone. As in showFuXingExplain, one element picks
     * the single-item dialog.
     */
    fun showShenShaExplain(index: Int) {
        val list = viewModel.getShenShaExplainList(index)
        val dialog: BaseDialogFragment = if (list.size == 1) {
            ExplainDialog.newInstance(list[0])
        } else {
            ExplainDialog.newInstance(list)
        }
        dialog.showNow(childFragmentManager)
    }

    /**
     * Shows the explanations for the entry's naYin value, or nothing when the lookup returns null.
     */
    fun showNaYinExplain(pan: Pan?, index: Int) {
        val shiShen = pan?.siZhu?.get(index)?.naYin
        val list = viewModel.getNaYinExplainList(shiShen) ?: return
        val dialog: BaseDialogFragment = ExplainDialog.newInstance(list)
        dialog.showNow(childFragmentManager)
    }
}
