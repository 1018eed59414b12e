/*
 * Renders one day's almanac detail card from an AlmanacData record. setData stores the record,
 * initMode picks a green or red palette and recolours the labels, then setTopData fills the date,
 * cover picture, solar-term text and vertical festival column. After that, setBottomData fills the
 * era years, term stage, festival rows, gan-zhi, pillars, directions, hour grid and day-selection
 * rows. The stored record in mHuangLiData is shared state: most click handlers read it to route to
 * detail screens through ModuleRouter, and some taps are logged through EventTracker. Festival
 * lists are filtered by the user's festival-type switches in AlmanacPreferences, and compass
 * readings update compassView independently of the record.
 */
package com.velviria.almanac.almanac.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getCurrentSolarTerms
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.getLiuYaoStr
import com.velviria.almanac.expansion.getShiChenSimpleArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.feast.core.Feast
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.analytics2.EventTracker
import almanac3.HuangLiListener
import app.helper.LanguageHelper
import androidx.core.content.ContextCompat
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import app.route.WebLauncher
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import almanac.zeri.AlmanacDayChecker
import java.net.URL
import java.util.Calendar

/**
 * Takes an optional HuangLiListener that supplies the picture view model and receives compass-area
 * taps with code 22. With a null listener those taps do nothing, and setTopData finds no picture,
 * so the cover is cleared and hidden.
 */
class NewHuangliContainer(context: Context, private val mAlmanacItemCallback: HuangLiListener?) :
    BaseHuangLiContainer(context), View.OnClickListener {

    /**
     * Inflated and attached to this container when the instance is created, so every view
     * reference used by init and the fill methods already exists.
     */
    private val viewBinding = AlmanacItemHuangliDetailBinding.inflate(this.getLayoutInflater(), this, true)

    /**
     * Three stage labels for the days since the current solar term. setBottomData indexes them
     * with days/5, capped at the last entry. The list is lazy, so it is built on first use.
     */
    private val houSortArray: MutableList<String> by lazy {
        mutableListOf<String>("初", "中", "末")
    }

    init {
        // Twelve columns per row for the hour grid. Item animation is turned off so that the
        // resetNotify refreshes in setBottomData redraw without animating.
        viewBinding.rvHours.layoutManager = GridLayoutManager(context, 12)
        viewBinding.rvHours.adapter = ShiChenAdapter()
        viewBinding.rvHours.itemAnimator = null
        this.init()
    }

    /**
     * 2 种颜色
     */
    private var mCurrentMode = 0

    /**
     * The day currently shown; null until setData runs. Click handlers and both fill methods
     * dereference it with !!, so they rely on setData having stored a non-null record first.
     */
    private var mHuangLiData: AlmanacData? = null

    /**
     * Registers the click handlers. Detail handlers pass the stored day's solar date plus an
     * AlmanacType to ModuleRouter and read mHuangLiData only when tapped, so they always use the
     * latest record. The empty root listener makes the card clickable, so taps on blank areas are
     * consumed here.
     */
    override fun init() {
        super.init()
        viewBinding.root.setOnClickListener { }
        viewBinding.tvSolarTerms.setMultipleClick {
            fesTip()
        }
        viewBinding.tvHuangHeiDao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.HuangDao)
        }
        viewBinding.blockLuoPan.setOnClickListener {
            // Compass taps hand the whole record to the listener rather than opening a screen
            // directly; nothing happens before data is set.
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }
        viewBinding.compassView.setOnClickListener {
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }
        // Of these four, only tvYi and tvJi have cases in onClick. The llWuXing and tvBaZi ids
        // fall to its else branch, and tvBaZi's listener is replaced by setOnClickListener in
        // setBottomData.
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        viewBinding.llWuXing.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        viewBinding.blockLuckyAnimal.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.XingYunShengXiao)
        }
        viewBinding.tvTaiShen.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
        }
        viewBinding.llJiXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JiShen)
        }
        viewBinding.llXiongXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.XiongSha)
        }
        viewBinding.tvRiLu.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.RiLu)
        }
        viewBinding.tvTwelveGod.setOnClickListener {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ShiErShen)
        }
        viewBinding.tvLiuYao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.LiuYao)
        }
        viewBinding.tvChongSha.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
        }
        viewBinding.tvNianBa.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ErShiBaXiu)
        }
        viewBinding.tvJinFu.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JinFuJing)
        }
        viewBinding.btnZeri.setMultipleClick {
            AlmanacLauncher.launchZeriPush(context)
        }
        viewBinding.llWuXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.WuXing)
        }
        viewBinding.llDongGong.setMultipleClick {
            // The three day-selection rows all open the same course screen through the feature
            // provider, whichever row was tapped.
            val featureProvider = ModuleProviders.getInstance().featureProvider
            featureProvider.openBookCourseMainUi(context)
        }
        viewBinding.llXuZhenJun.setMultipleClick {
            val featureProvider = ModuleProviders.getInstance().featureProvider
            featureProvider.openBookCourseMainUi(context)
        }
        viewBinding.llFaShi.setMultipleClick {
            val featureProvider = ModuleProviders.getInstance().featureProvider
            featureProvider.openBookCourseMainUi(context)
        }
    }

    private val isGreen: Boolean
        // 日历就是绿色，节日、假期等就是红色
        get() = mCurrentMode == MODE_GREEN
    /**
     * Resolved from resources on every access; changeColor reads it once per label.
     */
    private val currentColor: Int
        get() = if (isGreen) ContextCompat.getColor(context, R.color.alc_hl_color_green_first) else ContextCompat.getColor(
            context,
            R.color.alc_hl_color_red_first
        )

    /**
     * Maps the tapped view's id to a detail screen and an analytics label. The luck-animal case
     * only yields a label and opens nothing, and unmatched ids produce null. An event is sent only
     * when the label is non-null. tvYi and tvJi both open the same YiJi page and differ only in
     * the logged label.
     */
    override fun onClick(v: View) {
        val s = when (v.id) {
            R.id.alc_normal_huangli_chong_view -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
                "生肖正冲"
            }

            R.id.tvYi -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
                "宜"
            }

            R.id.tvJi -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
                "忌"
            }

            R.id.tvShiChen -> {
                ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
                "时辰吉凶"
            }

            R.id.tvLuckAnimal ->
                "幸运生肖"

            R.id.tvTaiShen -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
                "今日胎神"
            }

            else -> null
        }
        if (s != null) {
            EventTracker.onEvent(context, "huangli_jiexi", s)
        }
    }

    private fun changeColor() {
        // Applies the current mode's colour to the day number, header cells and section labels.
        // initMode calls this right after mCurrentMode changes, so a new day's palette is in place
        // before setDataToView fills the text. The yi/ji icons are switched separately in
        // setBottomData.
        viewBinding.tvDay.setTextColor(currentColor)
        viewBinding.tvDaySmall.setTextColor(currentColor)
        viewBinding.tvLunarDate.setTopTextColor(currentColor)
        viewBinding.tvSolarTerms.setTextColor(currentColor)

        viewBinding.tvNianBa.setTopTextColor(currentColor)
        viewBinding.tvJinFu.setTopTextColor(currentColor)
        viewBinding.tvWeek.setTopTextColor(currentColor)

        viewBinding.tvWuXingLabel.setTextColor(currentColor)
        viewBinding.tvPengZuLabel.setTextColor(currentColor)
        viewBinding.tvLuckAnimalLabel.setTextColor(currentColor)
        viewBinding.tvTaiShen.setTopTextColor(currentColor)
        viewBinding.tvHuangHeiDao.setTopTextColor(currentColor)
        viewBinding.tvJieQiLabel.setTextColor(currentColor)
        viewBinding.tvJiXingLabel.setTextColor(currentColor)
        viewBinding.tvXiongXingLabel.setTextColor(currentColor)
        viewBinding.tvRiLu.setTopTextColor(currentColor)
        viewBinding.tvTwelveGod.setTopTextColor(currentColor)
        viewBinding.tvChongSha.setTopTextColor(currentColor)
        viewBinding.tvLiuYao.setTopTextColor(currentColor)

        viewBinding.tvDongGongLabel.setTextColor(currentColor)
        viewBinding.tvXuZhenJunLabel.setTextColor(currentColor)
        viewBinding.tvFaShiLabel.setTextColor(currentColor)
        viewBinding.tvDaoLabel.setTextColor(currentColor)
        viewBinding.tvFoJiaoLabel.setTextColor(currentColor)
        viewBinding.tvTraditionLabel.setTextColor(currentColor)
        viewBinding.tvNationalLabel.setTextColor(currentColor)
        viewBinding.tvNativeLabel.setTextColor(currentColor)
        viewBinding.tvHuangDiLabel.setTextColor(currentColor)
        viewBinding.tvHuiLiLabel.setTextColor(currentColor)
    }

    private fun fesTip() {
        // Opens the solar-term detail page. A term day (jieqi ≥ 0) uses its own index and date.
        // Any other day looks up the following term with getNextSolarTerms and passes that term's
        // index and date instead. The index selects an id from alc_jieqi_id, so it must fall
        // inside that array.
        var solarTerms: AlmanacData? = null
        val jieQi = mHuangLiData!!.jieqi
        var index = jieQi
        if (jieQi < 0) {
            solarTerms = getNextSolarTerms(context, mHuangLiData!!)
            index = solarTerms.jieqi
        }
        val array = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
        val id = array[index]
        var day: Long? = null
        val solar = solarTerms?.solar
        // Without a fetched next-term record, the shown day's own timestamp is passed.
        day = if (solarTerms == null || solar == null) {
            mHuangLiData?.solar?.timeInMillis
        } else {
            solar.timeInMillis
        }
        ModuleRouter.openSolarTermsDetails(context, id, day, null)
    }

    /**
     * 节日
     */
    private fun fesMore() {
        // Returns early when there is no data, no preference-visible festival or no collected id,
        // so nothing is launched or logged in those cases.
        if (mHuangLiData == null) return
        val feasts = filterFeastList
        if (feasts.size == 0) {
            return
        }
        // Ids of international and native festivals go first, then all other types, each group in
        // list order. Example: [traditional A, native B, international C] gives the ids [B, C, A].
        val idList = ArrayList<String>()
        for (feast in feasts) {
            if (feast.festivalType == Feast.FESTIVAL_TYPE_INTERNATION || feast.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                idList.add(feast.id.toString())
            }
        }
        for (feast in feasts) {
            if (feast.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && feast.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                idList.add(feast.id.toString())
            }
        }
        if (idList.size == 0) return
        // clear() zeroes every field, so the calendar is midnight of the shown day. solarMonth is
        // treated as 1-based while Calendar.MONTH is 0-based, hence the minus one.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = mHuangLiData!!.solarYear
        calendar[Calendar.MONTH] = mHuangLiData!!.solarMonth - 1
        calendar[Calendar.DATE] = mHuangLiData!!.solarDay
        AlmanacLauncher.launchFestDetails(context, calendar, idList.toTypedArray())
        EventTracker.onEvent(context, "huangli_jiexi", "节日详情")
    }

    /**
     * 获取节日具体内容
     */
    private val festivalList: List<Feast>
        /**
         * Builds the list for the bottom festival rows. When traditional festivals are enabled,
         * the isQilin, isFenghuang and isTanbing flags become synthetic traditional entries placed
         * first. Each record festival is then kept if its type's switch is on. The else-if chain
         * adds a festival at most once. This compares against the Feast type constants, while
         * filterFeastList uses literal codes.
         */
        private get() {
            val feastList = mHuangLiData!!.festivalList
            val feasts = ArrayList<Feast>()
            if (mHuangLiData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
                feasts.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_ql)))
            }
            if (mHuangLiData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
                feasts.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_fh)))
            }
            if (mHuangLiData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
                feasts.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
            }
            if (feastList != null) {
                for (feast in feastList) {
                    if (AlmanacPreferences.getJrTraditional(context) && feast.festivalType == Feast.FESTIVAL_TYPE_TRADITION) {
                        feasts.add(feast)
                    } else if (AlmanacPreferences.getJrNative(context) && feast.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                        feasts.add(feast)
                    } else if (AlmanacPreferences.getJrInternational(context) && feast.festivalType == Feast.FESTIVAL_TYPE_INTERNATION) {
                        feasts.add(feast)
                    } else if (AlmanacPreferences.getJrDaoJiao(context) && feast.festivalType == Feast.FESTIVAL_TYPE_DAO) {
                        feasts.add(feast)
                    } else if (AlmanacPreferences.getJrFojiao(context) && feast.festivalType == Feast.FESTIVAL_TYPE_FO) {
                        feasts.add(feast)
                    }
                }
            }
            return feasts
        }

    /**
     * 获取过滤后的节日内容列表
     */
    private val filterFeastList: List<Feast>
        get() {
            // Keeps the record's festivals whose type code, read as 0 international, 1 native, 2
            // traditional, 3 Dao, 4 Fo, has its preference switch on. Any other code is dropped.
            // It adds no synthetic day-flag entries and returns an empty list when no record is
            // set.
            val feastList = ArrayList<Feast>()
            val data = mHuangLiData
            if (data != null) {
                val almanacFeastList = data.festivalList
                almanacFeastList?.forEach { feast ->
                    when (feast.festivalType) {
                        0 -> {
                            if (AlmanacPreferences.getJrInternational(context)) {
                                feastList.add(feast)
                            }
                        }

                        1 -> {
                            if (AlmanacPreferences.getJrNative(context)) {
                                feastList.add(feast)
                            }
                        }

                        2 -> {
                            if (AlmanacPreferences.getJrTraditional(context)) {
                                feastList.add(feast)
                            }
                        }

                        3 -> {
                            if (AlmanacPreferences.getJrDaoJiao(context)) {
                                feastList.add(feast)
                            }
                        }

                        4 -> {
                            if (AlmanacPreferences.getJrFojiao(context)) {
                                feastList.add(feast)
                            }
                        }
                    }
                }
            }
            return feastList
        }

    /**
     * 上下 两种
     */
    private fun setDataToView() {
        // Top half first, then bottom. Both dereference mHuangLiData, so setData must have stored
        // a non-null record.
        setTopData()
        setBottomData()
    }

    /**
     * 获取节气 id
     */
    private fun getJieQi(data: AlmanacData): Int {
        // Derives a solar-term index from the day's month and where the day falls against the
        // month's jie and qi dates, as DateUtils.getInterval reports. A negative interval to the
        // jie gives month*2-1, and January's -1 wraps to 23. A negative interval to the qi gives
        // the jie's month*2. Otherwise the result is month*2+1. Example: a March day (month 2)
        // past both dates gives 5. The result indexes alc_jieqi_id in the tvJieQi click handler.
        var jieqi = -1
        val calendar = data.solar
        val jie = data.jieInMonth
        val qi = data.qiInMonth
        when {
            DateUtils.getInterval(calendar, jie) < 0 -> {
                jieqi = calendar[Calendar.MONTH] * 2 - 1
                if (jieqi == -1) {
                    val tempCal = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR] - 1, 23)
                    jieqi = 23
                } else {
                    val tempCal = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], jieqi)
                }
            }

            DateUtils.getInterval(calendar, qi) < 0 -> jieqi = jie[Calendar.MONTH] * 2
            else -> {
                jieqi = calendar[Calendar.MONTH] * 2 + 1
                if (jieqi == 24) {
                    val tempCal = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR] + 1, 0)
                } else {
                    val tempCal = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], jieqi)
                }
            }
        }
        return jieqi
    }

    // 宜忌文本排版：短词每行最多三个，长词单独成行
    private fun getYiji(strings: Array<String>): String {
        // Worked example: [祭祀, 出行, 嫁娶, 安葬] yields "祭祀 出行 嫁娶 " on the first line and "安葬 " on the
        // second. Output is limited to two lines. Extra short words that would need a third line
        // are skipped, while a long word that would need one ends the loop.
        val builder = StringBuilder()
        val length = strings.size
        var afterLong = false
        var lineCount = 0
        var countInLine = 0
        for (index in 0 until length) {
            if (strings[index].length <= 2) {
                // A short word after a long one belongs to a new line, so the line count is
                // advanced before the limits are checked.
                if (afterLong) {
                    lineCount++
                }
                if (countInLine < 3 && lineCount <= 2) {
                    builder.append(strings[index])
                    builder.append(" ")
                    if (countInLine == 0 && !afterLong) {
                        lineCount++
                    }
                } else if (countInLine >= 3) {
                    val nextLine = lineCount + 1
                    if (nextLine <= 2) {
                        builder.append("\n")
                        builder.append(strings[index])
                        builder.append(" ")
                        countInLine = 0
                        lineCount = nextLine
                    }
                }
                countInLine++
                afterLong = false
            } else if (strings[index].length > 2) {
                // A long word that would land on a third line stops the loop, dropping it and
                // every word after it.
                val nextLine = lineCount + 1
                if (nextLine > 2) {
                    break
                }
                if (nextLine != 1 && !afterLong) {
                    builder.append("\n")
                }
                builder.append(strings[index])
                lineCount += 2
                if (lineCount <= 2 && lineCount < length) {
                    builder.append("\n")
                }
                lineCount = nextLine
                afterLong = true
                countInLine = 0
            }
        }
        return builder.toString()
    }

    /**
     * Fills the top half. tvDay and tvDaySmall always end in opposite visibility. The large day
     * number shows by default, switches to the small one once a cover picture loads, and switches
     * back if loading fails.
     */
    private fun setTopData() {
        val data = mHuangLiData!!
        val day = data.solarDay
        val dayStr = day.toString()
        viewBinding.tvDay.visibility = View.VISIBLE
        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
        // With no listener, or no picture for this day, the else branch clears and hides the
        // cover.
        val huangLiViewModel = mAlmanacItemCallback?.getHuangLiViewModel()
        val pic = huangLiViewModel?.getHuangLiPicture(data)
        if (pic != null) {
            // Pictures load only when the context is an Activity that is not destroyed. Otherwise
            // the cover keeps whatever it showed before.
            if (context is Activity) {
                val activity = context as? Activity
                if (activity == null || !activity.isDestroyed) {
                    // 还活着
                    viewBinding.ivCover.visibility = View.VISIBLE
                    // The loader is chosen by file_url's suffix. .svga goes through SVGAParser
                    // from the network, .gif through Glide's GIF path, and anything else loads
                    // image_url as a plain drawable.
                    if (pic.file_url?.endsWith(".svga") == true) {
                        viewBinding.tvDay.visibility = View.GONE
                        viewBinding.tvDaySmall.visibility =
                            if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                        // .svga 加载大计
                        val requestData = mHuangLiData
                        val parser = SVGAParser.shareParser()
                        val context = getContext()
                        parser.init(context)
                        // 从网络加载
                        parser.decodeFromURL(URL(pic.file_url), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (requestData !== mHuangLiData) return
                                viewBinding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                                val drawable = SVGADrawable(videoItem)
                                viewBinding.ivCover.setImageDrawable(drawable)
                                viewBinding.ivCover.startAnimation()

                            }

                            override fun onError() {
                                if (requestData !== mHuangLiData) return
                                viewBinding.tvDay.visibility = View.VISIBLE
                                viewBinding.tvDaySmall.visibility =
                                    if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                            }
                        })
                    } else if (pic.file_url?.endsWith(".gif") == true) {
                        Glide.with(getContext())
                            .asGif()
                            .load(pic.file_url)
                            .addListener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.VISIBLE
                                    viewBinding.tvDaySmall.visibility =
                                        if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                    // Returning false lets Glide continue its default handling, so
                                    // the target still receives the failure or resource.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.setVisibility(View.GONE)
                                    viewBinding.tvDaySmall.setVisibility(if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE)
                                    return false
                                }
                            }).into(viewBinding.ivCover)
                    } else {
                        Glide.with(getContext())
                            .load(pic.image_url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.VISIBLE
                                    viewBinding.tvDaySmall.visibility =
                                        if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.GONE
                                    viewBinding.tvDaySmall.visibility =
                                        if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                    return false
                                }
                            }).into(viewBinding.ivCover)
                    }
                }
            }
        } else {
            viewBinding.ivCover.setImageDrawable(null)
            viewBinding.ivCover.visibility = View.INVISIBLE
        }
        viewBinding.ivCover.setMultipleClick {
            // pic is captured from this bind, so a tap follows the link of the picture bound at
            // that time.
            if (pic?.jump_url.isNullOrBlank()) {
                // ivCover 拦截了本应该传给原本界面的点击事件，这里转交给 blockTop
                viewBinding.blockTop.callOnClick()

            } else {
                // 不为空
                WebLauncher.launchWeb(pic?.jump_url)
            }
        }

        // 设置日期。
        viewBinding.tvDay.setText(dayStr)
        viewBinding.tvDaySmall.setText(dayStr)
        // A 30-day lunar month is marked 大 and any other length 小, so the top text reads
        // month(大)day or month(小)day.
        val big = if (mHuangLiData!!.maxLunarDays == 30) "大" else "小"
        val monthStr = mHuangLiData!!.lunarMonthStr + "(" + big + ")" + mHuangLiData!!.lunarDayStr
        viewBinding.tvLunarDate.setTopText(monthStr)
        viewBinding.tvLunarDate.setBottomText(String.format("\n%s年", AlmanacStringUtils.optString(mHuangLiData!!.cyclicalYearStr)))

        // On a non-term day the label counts the absolute days to the next term found by
        // FestivalHelper. Three days before a term named T it reads 距T3天.
        if (mHuangLiData!!.jieqi == -1) {
            val currentJieQi = FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
            val jieQi = Lunar.getJieQiString(currentJieQi.jieqi)
            val dayOfJieQi = DateUtils.absOffsetDays(mHuangLiData!!.solar, currentJieQi.solar)
            viewBinding.tvSolarTerms.text = String.format("距%s%s天", jieQi, dayOfJieQi)
        } else {
            viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
        }
        // The fu/jiu text has 月 turned into a dot and 日 removed, so "7月15日" shows as "7.15". Null
        // or empty hides the view.
        val fuShu = mHuangLiData!!.fujiuStr
        if (fuShu != null && fuShu.isNotEmpty()) {
            viewBinding.tvFuJiu.text =
                String.format("%s", fuShu.replace("月", ".").replace("日", ""))
            viewBinding.tvFuJiu.visibility = View.VISIBLE
        } else {
            viewBinding.tvFuJiu.visibility = View.GONE
        }
        viewBinding.tvWeek.setTopText(mHuangLiData!!.weekCNStr)
        viewBinding.tvWeek.setBottomText(mHuangLiData?.weekENStr?.uppercase())
        // 节日
        viewBinding.tvFestival.text = ""
        // The festival column lists synthetic day-flag entries first, then the preference-filtered
        // festivals.
        val feaArr = ArrayList<Feast>()
        if (mHuangLiData!!.isQilin) {
            feaArr.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (mHuangLiData!!.isFenghuang) {
            feaArr.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (mHuangLiData!!.isTanbing) {
            feaArr.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        feaArr.addAll(filterFeastList)
        // The longest name length, capped at 6, sets the number of rows (max+1).
        var maxFeastNameLength = 0
        for (feast in feaArr) {
            maxFeastNameLength = Math.max(maxFeastNameLength, feast.name.length)
            maxFeastNameLength = Math.min(maxFeastNameLength, 6)
        }
        if (maxFeastNameLength >= 0) {
            // Row b joins the b-th character of every name, padding shorter names with a
            // full-width space, so each name reads top to bottom as a column. A name longer than
            // max+1 characters keeps its first max-1 characters, then "：", then its last
            // character. Example: max 6 with an 8-character name shows characters 1–5, "：" and
            // character 8 across 7 rows. An empty list still appends one blank line.
            for (b in 0..maxFeastNameLength) {
                var txt = ""
                for (feast in feaArr) {
                    txt += if (b < feast.name.length) {
                        if (feast.name.length - 1 > maxFeastNameLength && b == maxFeastNameLength - 1) {
                            "："
                        } else if (feast.name.length - 1 > maxFeastNameLength && b == maxFeastNameLength) {
                            feast.name.get(feast.name.length - 1)
                        } else {
                            feast.name.get(b)
                        }
                    } else {
                        "　"
                    }
                }
                viewBinding.tvFestival.append("$txt\n")
                if (b == maxFeastNameLength) {
                    break
                }
            }
        }
        // Tapping the column opens festival details through fesMore.
        viewBinding.tvFestival.setMultipleClick { fesMore() }
        viewBinding.tvLiuYao.setBottomText(mHuangLiData?.getLiuYaoStr())
    }

    /**
     * Fills the lower half from the stored record. The term-stage and Tai Shen steps run inside
     * try blocks, and on an exception they leave the previous text in place.
     */
    private fun setBottomData() {
        val data = mHuangLiData!!
        val hdYear = data.solarYear
        val lunarYear = data.lunarYear
        val lunarMonth = data.lunarMonth
        val lunarDay = data.lunarDay
        // Worked numbers for solar year 2024: this gives 4721年. tvFoJiao adds 544 once the lunar
        // date in the same year is on or after month 4 day 8, giving 2568年. It adds 543 before
        // that, including lunar dates still in the previous lunar year, giving 2567年.
        viewBinding.tvHuangDi.text = (hdYear + 2697).toString() + "年"
        if (lunarYear >= hdYear && (lunarYear != hdYear || (lunarMonth != 4 || lunarDay >= 8) && lunarMonth >= 4)) {
            viewBinding.tvFoJiao.text = (hdYear + 544).toString() + "年"
        } else {
            viewBinding.tvFoJiao.text = (hdYear + 543).toString() + "年"
        }
        // 回历
        val hDate = AlmanacDataProvider.getHijraDate(data.solar)
        // When the provider returns no Hijra date, the previous text stays.
        if (hDate != null) {
            viewBinding.tvHuiLi.text =
                ((hDate.year.toString() + "年" + hDate.month.value) + "月" + hDate.dayOfMonth) + "日"
        }
        try {
            // On a non-term day, the term record comes from getCurrentSolarTerms. Days since that
            // term pick the stage label. Example: 12 days after gives 第13天 and 12/5=2 → 末. At 16
            // days the index 3 is capped to 2. The phenology text is indexed by data.wuhou.
            var curData = mHuangLiData!!
            if (curData.jieqi == -1) {
                curData = AlmanacDataProvider.getFullData(context, curData.getCurrentSolarTerms())
            }
            val dayOfJieQi = DateUtils.offsetDays(data.solar, curData.solar)
            val huo = ToastUtils.getStringArray(R.array.alc_data_wuhou)
            val index = Math.min(houSortArray.size - 1, dayOfJieQi / 5)
            val houStr = houSortArray.get(index)
            viewBinding.tvJieQi.text = curData.jieQiTimeStr + " 第" + (dayOfJieQi + 1) + "天 " + houStr + "候 " + huo.get(
                data.wuhou
            )
        } catch (e: Exception) {
        }
        val festivalList = this.festivalList
        // All five festival rows and dividers are hidden and emptied first, so a previous day's
        // festivals do not linger. Each festival then reveals its type's row and appends its name
        // with a trailing space. Codes outside 0–4 are not shown.
        viewBinding.llTradition.visibility = View.GONE
        viewBinding.dividerTradition.visibility = View.GONE
        viewBinding.llNative.visibility = View.GONE
        viewBinding.dividerNative.visibility = View.GONE
        viewBinding.llFo.visibility = View.GONE
        viewBinding.dividerFo.visibility = View.GONE
        viewBinding.llDao.visibility = View.GONE
        viewBinding.dividerDao.visibility = View.GONE
        viewBinding.llNational.visibility = View.GONE
        viewBinding.dividerNational.visibility = View.GONE
        viewBinding.tvTradition.text = ""
        viewBinding.tvNative.text = ""
        viewBinding.tvFo.text = ""
        viewBinding.tvDao.text = ""
        viewBinding.tvNational.text = ""
        for (feast in festivalList) {
            when (feast.festivalType) {
                2 -> {
                    viewBinding.llTradition.visibility = View.VISIBLE
                    viewBinding.dividerTradition.visibility = View.VISIBLE
                    viewBinding.tvTradition.append("${feast.name} ")
                }

                1 -> {
                    viewBinding.llNative.visibility = View.VISIBLE
                    viewBinding.dividerNative.visibility = View.VISIBLE
                    viewBinding.tvNative.append("${feast.name} ")
                }

                4 -> {
                    viewBinding.llFo.visibility = View.VISIBLE
                    viewBinding.dividerFo.visibility = View.VISIBLE
                    viewBinding.tvFo.append("${feast.name} ")
                }

                3 -> {
                    viewBinding.llDao.visibility = View.VISIBLE
                    viewBinding.dividerDao.visibility = View.VISIBLE
                    viewBinding.tvDao.append("${feast.name} ")
                }

                0 -> {
                    viewBinding.llNational.visibility = View.VISIBLE
                    viewBinding.dividerNational.visibility = View.VISIBLE
                    viewBinding.tvNational.append("${feast.name} ")
                }
            }
        }
        viewBinding.tvHuangHeiDao.setTopText(mHuangLiData!!.huangdaoStr)
        viewBinding.tvHuangHeiDao.setBottomText(mHuangLiData!!.xingshenStr)


        viewBinding.tvChongSha.setTopText(mHuangLiData!!.animalzcStr)
        viewBinding.tvChongSha.setBottomText(mHuangLiData!!.animalcsnsStr)

        // Yi/ji entries are stored "#"-separated, so "祭祀#出行" shows as "祭祀, 出行". A null value shows
        // empty text.
        viewBinding.tvYi.text = mHuangLiData?.yidata?.toString()?.replace("#".toRegex(), ", ") ?: ""
        viewBinding.tvJi.text = mHuangLiData?.jidata?.toString()?.replace("#".toRegex(), ", ") ?: ""

        // Selected state follows the red mode, matching the palette changeColor applied.
        viewBinding.ivYi.setSelected(!isGreen)
        viewBinding.ivJi.setSelected(!isGreen)

        // The second character of each wu-xing string is appended to one half of cyclicalDayStr,
        // split at its "#". The part before the "#" goes to tvTianGan and the part after to
        // tvDiZhi. Both wu-xing strings need at least two characters, and cyclicalDayStr needs a
        // "#".
        val tianGanWuxing = mHuangLiData!!.tianGanWuXingStr.toString()
        val diZhiWuxing = mHuangLiData!!.diZhiWuXingStr.toString()
        val tGanWuXing = tianGanWuxing.get(1).toString()
        val dZhiWuxing = diZhiWuxing.get(1).toString()
        val cyclicalDayStr = mHuangLiData!!.cyclicalDayStr
        var subStr = cyclicalDayStr.substring(0, cyclicalDayStr.indexOf("#"))
        subStr += tGanWuXing
        var subSZhStr = cyclicalDayStr.substring(cyclicalDayStr.indexOf("#") + 1, cyclicalDayStr.length)
        subSZhStr += dZhiWuxing
        // Na-yin keeps the text before any "#", drops its first two characters when it has at
        // least two, and gains a leading full-width space.
        var nayinWuXingStr = mHuangLiData!!.nayinwuxingStr
        if (nayinWuXingStr.contains("#")) {
            nayinWuXingStr = nayinWuXingStr.substring(0, nayinWuXingStr.indexOf("#"))
        }
        if (nayinWuXingStr.length >= 2) {
            nayinWuXingStr = nayinWuXingStr.substring(2, nayinWuXingStr.length)
        }
        nayinWuXingStr = "　$nayinWuXingStr"
        // 分别干支
        viewBinding.tvTianGan.setText(subStr)
        viewBinding.tvDiZhi.setText(subSZhStr)
        viewBinding.tvNaYin.setText(nayinWuXingStr)

        viewBinding.tvNianBa.setBottomText(mHuangLiData!!.xingXiuFullStr)
        viewBinding.tvTwelveGod.setBottomText(mHuangLiData!!.jianChuStr)
        // 八字
        mHuangLiData?.let {
            // Two rows for the four pillars. Row one holds the first character of the year, month
            // and day gan-zhi strings ("#" removed) plus the hour's gan. Row two holds their
            // second characters plus the hour's zhi.
            viewBinding.tvBaZi.setText(
                false,
                "",
                *arrayOf(
                    "${it.cyclicalYearStr.replace("#", "")
                        .substring(0, 1)} ${it.cyclicalMonthStr.replace("#", "")
                        .substring(0, 1)} ${it.cyclicalDayStr.replace("#", "")
                        .substring(0, 1)} ${it.shichenGan}",
                    "${it.cyclicalYearStr.replace("#", "")
                        .substring(1, 2)} ${it.cyclicalMonthStr.replace("#", "")
                        .substring(1, 2)} ${it.cyclicalDayStr.replace("#", "")
                        .substring(1, 2)} ${it.shichenZhi}"
                )
            )

            viewBinding.tvXiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_xishen_name)}${it.xishenfwStr}"
            viewBinding.tvGuiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_yanggui)}${it.guishenfwStr}"
            viewBinding.tvCaiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_caishen_name)}${it.caishenfwStr}"
            viewBinding.tvShengMen.text =
                "${ResourceUtils.getString(R.string.alc_luopan_shengmen_name)}${it.shengmenfwStr}"

            // The adapter is given the record first, then the new hour list through resetNotify; a
            // missing adapter skips both steps.
            val shiChenList = mHuangLiData?.getShiChenSimpleArray()
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.almanacData = mHuangLiData
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(shiChenList)

            viewBinding.tvPengZu.text = "${it.pzGanLabel}\n${it.pzZhiLabel}"

            // luckyzodiac holds three indices into the animal array. The first animal is drawn in
            // the highlight colour and the other two are appended plainly.
            val arr = context.resources.getStringArray(R.array.oms_mmc_animals)
            viewBinding.tvLuckAnimal.text = ""

            appendColorText(viewBinding.tvLuckAnimal, arr[it.luckyzodiac[0]], Color.parseColor("#E04F4C"))
            viewBinding.tvLuckAnimal.append("  ${arr[it.luckyzodiac[1]]}  ${arr[it.luckyzodiac[2]]}")

            //胎神
            val tishen: String? = AlmanacStringUtils.optContentStr(context, it.taishen)
            // Outside English, the last two characters move to a second line. A null string, or
            // one shorter than two characters, throws inside the try and leaves the cell
            // unchanged.
            if (LanguageHelper.EN != LanguageHelper.LANGUAGECODE) {
                var taishenSplit = arrayOfNulls<String>(2)
                try {
                    taishenSplit[0] = tishen!!.substring(0, tishen.length - 2)
                    taishenSplit[1] = tishen.substring(tishen.length - 2)
                    viewBinding.tvTaiShen.setBottomText(taishenSplit[0] + "\n" + taishenSplit[1])
                } catch (e: Exception) {
                }
            } else
                viewBinding.tvTaiShen.setBottomText(tishen)

            // 吉星。
            viewBinding.tvJiXing.text = it.jishen?.replace("#", " ")
            viewBinding.tvXiongXing.text = it.xiongshen?.replace("#", " ")

            // 飞星路虎
            val feixingDizhi = context.resources.getStringArray(R.array.oms_mmc_di_zhi)
            // luHu indexes the earthly-branch array, and that branch is inserted into the
            // alc_card_feixing_hulu format string.
            val marqueeStr: String = context.getString(R.string.alc_card_feixing_hulu, feixingDizhi[it.luHu])
            viewBinding.tvRiLu.setBottomText(marqueeStr)

            //金府经
            viewBinding.tvJinFu.setBottomText("${it.getJinFuJingStr()}")
            //动工择日
            val dongGongZeRi = AlmanacDayChecker.getDongGongZeRi(context, it)
            // Each day-selection row shows only when its checker returns non-blank text. divider5
            // follows the first of these rows only.
            viewBinding.tvDongGong.text = dongGongZeRi
            viewBinding.llDongGong.visibility =
                if (dongGongZeRi.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.divider5.visibility =
                if (dongGongZeRi.isNullOrBlank()) View.GONE else View.VISIBLE
            //徐真君择日
            val xuZhenJunZeRi = AlmanacDayChecker.getXuZhenJunZeRi(context, it)
            viewBinding.tvXuZhenJun.text = xuZhenJunZeRi
            viewBinding.llXuZhenJun.visibility =
                if (xuZhenJunZeRi.isNullOrBlank()) View.GONE else View.VISIBLE
            //法事择日
            val faShiZeRi = AlmanacDayChecker.getFaShiZeRi(context, it)
            viewBinding.tvFaShi.text = faShiZeRi
            viewBinding.llFaShi.visibility = if (faShiZeRi.isNullOrBlank()) View.GONE else View.VISIBLE

            // Captures this bind's record. getJieQi on it gives the term index into alc_jieqi_id,
            // and its date is passed to the detail page.
            viewBinding.tvJieQi.setOnClickListener { _ ->
                val array = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
                val index = getJieQi(it)
                val id = array.get(index)
                ModuleRouter.openSolarTermsDetails(context, id, it.solar.timeInMillis, null)
            }

            viewBinding.tvTradition.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.ChuanTong)
            }
            viewBinding.tvNative.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.Native)
            }
            viewBinding.tvFo.setOnClickListener {
                // The Fo and Dao rows both open the QianQiu festival list.
                ModuleRouter.openFestivalHelper(context, FestivalType.QianQiu)
            }
            viewBinding.tvDao.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.QianQiu)
            }
            viewBinding.tvNational.setOnClickListener {
                ModuleRouter.openFestivalHelper(context, FestivalType.GuoJI)
            }
            // 彭祖
            viewBinding.llPengZu.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.PengZuBaiJi)
            }

            // 八字
            viewBinding.tvBaZi.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.SiZhu)
            }
        }
    }

    /**
     * Returns the full record of the upcoming solar term, using the signs compareCalendar reports.
     * That is the month's jie if the day is before it, else the qi if before that, else the first
     * term of the following month, index month*2. Example: a December day past both dates rolls to
     * January of the next year and requests index 0. Works on a new Calendar, so data.solar is not
     * shifted. Each lookup is asserted non-null.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        val fullData: AlmanacData
        if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            fullData = AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            fullData = AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            calendar.add(Calendar.MONTH, 1)
            val jieqiIndex = calendar[Calendar.MONTH] * 2
            fullData = AlmanacDataProvider.getFullData(
                context,
                Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], jieqiIndex)
            )!!
        }
        return fullData
    }

    override fun sensorChanged(event: SensorEvent) {
        // A reading whose first value moved by less than 1.0 since the last accepted one is
        // ignored, which limits compass redraws. An accepted reading is stored in mTemp and sent
        // to compassView with the position caculatePos derives from the other two values.
        if (Math.abs(mTemp - event.values[0]) < 1.0f) {
            return
        }
        mTemp = event.values[0]
        viewBinding.compassView.update(event.values[0], caculatePos(event.values[1], event.values[2]))
    }

    /**
     * Order matters: the record is stored, initMode picks and applies the palette, then the views
     * are filled. data must be non-null, because initMode dereferences it with !!.
     */
    fun setData(data: AlmanacData?) {
        mHuangLiData = data
        initMode()
        setDataToView()
    }

    /**
     * 改变颜色
     */
    private fun initMode() {
        // 假期
        mCurrentMode =
            if (mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu || // 公共假期
                mHuangLiData!!.isPublicHoliday || // 节气
                AlmanacDataFactory.hasJieQiOrJieRi(mHuangLiData!!.caiTuId)
            ) MODE_RED else MODE_GREEN
        // Red applies to a holiday that is not a make-up workday, to a public holiday, or to a day
        // whose caiTuId AlmanacDataFactory reports as a term or festival. Every other day is
        // green. The labels are recoloured immediately.
        changeColor()
    }

    companion object {
        /**
         * The two values mCurrentMode takes; isGreen compares against MODE_GREEN.
         */
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

}
