/*
 * Renders one day of almanac data as a two-part page and routes taps on its parts to detail
 * screens. setData stores the day, picks a red or green colour mode for the labels, and then fills
 * the top and bottom sections. The top section holds the date, an optional cover picture, the
 * lunar date, the solar-term countdown and a vertical festival column; the bottom section holds
 * the stems and branches, nayin, bazi, directions, the hour grid and the day's gods. Every click
 * handler reads the stored day at click time, so setData must run with non-null data before the
 * user taps anything. Sensor events only move the compass view.
 */
package com.velviria.almanac.almanac.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.core.view.isVisible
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
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliModeDaoBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.DaoFestivalUtil
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getLiuYaoStr
import com.velviria.almanac.expansion.getShiChenSimpleArray
import com.velviria.almanac.expansion.layoutInflater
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
import almanac.router.ModuleRouter
import almanac.festival2.AlmanacLauncher
import almanac.calendar.DateUtils
import almanac3.HuangLiListener
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import app.helper.LanguageHelper
import androidx.core.content.ContextCompat
import app.route.WebLauncher
import java.net.URL
import java.util.Calendar

/**
 * The callback is nullable. Without it there is no cover picture, and the luopan and compass taps
 * do nothing.
 */
class DaoHuangliContainer(
    context: Context, private val mAlmanacItemCallback: HuangLiListener?
) : BaseHuangLiContainer(context), View.OnClickListener {

    /**
     * Inflated with attachToRoot = true, so the bound layout becomes the child of this container.
     * It is declared before the init block, so it already exists when that block configures
     * rvHours.
     */
    private val viewBinding: AlmanacBinderHuangliModeDaoBinding =
        AlmanacBinderHuangliModeDaoBinding.inflate(layoutInflater, this, true)

    /**
     * Holds MODE_GREEN or MODE_RED. It stays at 0 (MODE_GREEN) until initMode runs from setData.
     */
    private var mCurrentMode: Int = 0

    /**
     * Stays null until setData. Most render methods and click handlers dereference it with !!, so
     * a non-null day must be set before rendering or tapping.
     */
    private var mHuangLiData: AlmanacData? = null

    init {
        viewBinding.rvHours.apply {
            // Twelve spans give twelve columns, so an hour list of twelve entries fits on one row.
            layoutManager = GridLayoutManager(context, 12)
            adapter = ShiChenAdapter()
            // No item animator, so each resetNotify refresh redraws the hour cells without change
            // animations.
            itemAnimator = null
        }
        init()
    }

    /**
     * Gives every title and top text the single colour from getCurrentColor. It must run after
     * mCurrentMode is set, which is why initMode calls it last.
     */
    private fun changeColor() {
        viewBinding.tvDay.setTextColor(getCurrentColor())
        viewBinding.tvDaySmall.setTextColor(getCurrentColor())
        viewBinding.tvLunarDate.setTopTextColor(getCurrentColor())
        viewBinding.tvSolarTerms.setTextColor(getCurrentColor())
        viewBinding.tvNianBa.setTopTextColor(getCurrentColor())
        viewBinding.tvJinFu.setTopTextColor(getCurrentColor())
        viewBinding.tvWeek.setTopTextColor(getCurrentColor())
        viewBinding.tvWuXingLabel.setTextColor(getCurrentColor())
        viewBinding.tvPengZuLabel.setTextColor(getCurrentColor())
        viewBinding.tvLuckAnimalLabel.setTextColor(getCurrentColor())
        viewBinding.tvTaiShen.setTopTextColor(getCurrentColor())
        viewBinding.tvHuangHeiDao.setTopTextColor(getCurrentColor())
        viewBinding.tvJiXingLabel.setTextColor(getCurrentColor())
        viewBinding.tvXiongXingLabel.setTextColor(getCurrentColor())
        viewBinding.tvRiLu.setTopTextColor(getCurrentColor())
        viewBinding.tvTwelveGod.setTopTextColor(getCurrentColor())
        viewBinding.tvChongSha.setTopTextColor(getCurrentColor())
        viewBinding.tvLiuYao.setTopTextColor(getCurrentColor())
    }

    /**
     * Gathers the ids of the day's preference-filtered festivals and opens the festival detail
     * screen for the day's solar date. It returns early when no day is set or the filtered list is
     * empty. Each feast satisfies exactly one of the two loop conditions, so the id array keeps
     * every feast, ordered by category.
     */
    private fun fesMore() {
        if (mHuangLiData == null) return
        val list = getFilterFeastList().takeIf { it.isNotEmpty() } ?: return
        val zFestival = mutableListOf<String>()
        //先依次添加国际和本土节日
        list.forEach {
            if (it.festivalType == Feast.FESTIVAL_TYPE_INTERNATION || it.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                zFestival.add(it.id.toString())
            }
        }
        //其他的顺延
        list.forEach {
            if (it.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && it.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                zFestival.add(it.id.toString())
            }
        }
        if (zFestival.isEmpty()) return
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields so the Calendar carries only the date. The month is
        // stored 0-based, so solarMonth 3 becomes Calendar.MONTH 2.
        calendar.clear()
        calendar.set(Calendar.YEAR, mHuangLiData!!.solarYear)
        calendar.set(Calendar.MONTH, mHuangLiData!!.solarMonth - 1)
        calendar.set(Calendar.DAY_OF_MONTH, mHuangLiData!!.solarDay)
        AlmanacLauncher.launchFestDetails(context, calendar, zFestival.toTypedArray())
        EventTracker.onEvent(context, "huangli_jiexi", "节日详情")
    }

    /**
     * Opens the solar-term detail screen. On a term day it uses the day's own term; otherwise it
     * loads the next term's data and uses that term's index and time.
     */
    private fun fesTip() {
        var tmpData: AlmanacData? = null

        var jieqi = mHuangLiData!!.jieqi
        //如果jieqi为-1那么表示，当天不是节气日
        if (jieqi < 0) {
            tmpData = getNextSolarTerms(context, mHuangLiData!!)
            jieqi = tmpData.jieqi
        }

        val mJieqiArr: Array<String> =
            ResourceUtils.getStringArray(R.array.alc_jieqi_id)

        // jieqi indexes the id array directly, so it must lie within the bounds of
        // R.array.alc_jieqi_id.
        val jId = mJieqiArr[jieqi]

        // When tmpData is null (the day is itself a term), the time comes from the current day's
        // solar calendar.
        ModuleRouter.openSolarTermsDetails(
            context,
            jId,
            tmpData?.solar?.timeInMillis ?: mHuangLiData?.solar?.timeInMillis,
            null
        )
    }

    /**
     * Green mode gives the green colour; red mode gives the red one.
     */
    private fun getCurrentColor(): Int {
        return if (isGreen()) ContextCompat.getColor(
            context,
            R.color.alc_hl_color_green_first
        ) else ContextCompat.getColor(
            context,
            R.color.alc_hl_color_red_first
        )
    }

    private fun getFestivalList(): List<Feast> {
        val list = mutableListOf<Feast>()
        if (mHuangLiData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (mHuangLiData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (mHuangLiData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        mHuangLiData!!.festivalList?.forEach {
            when {
                AlmanacPreferences.getJrTraditional(context) && it.festivalType == Feast.FESTIVAL_TYPE_TRADITION -> {
                    list.add(it)
                }
                AlmanacPreferences.getJrNative(context) && it.festivalType == Feast.FESTIVAL_TYPE_NATIVE -> {
                    list.add(it)
                }
                AlmanacPreferences.getJrInternational(context) && it.festivalType == Feast.FESTIVAL_TYPE_INTERNATION -> {
                    list.add(it)
                }
                AlmanacPreferences.getJrDaoJiao(context) && it.festivalType == Feast.FESTIVAL_TYPE_DAO -> {
                    list.add(it)
                }
                AlmanacPreferences.getJrFojiao(context) && it.festivalType == Feast.FESTIVAL_TYPE_FO -> {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Keeps a feast only when the preference for its type is on. Types are compared as raw codes 0
     * to 4, and any other code is dropped. With no day set it returns an empty list.
     */
    private fun getFilterFeastList(): List<Feast> {
        val list = mutableListOf<Feast>()
        mHuangLiData?.festivalList?.forEach { feast ->
            when (feast.festivalType) {
                0 -> {
                    if (AlmanacPreferences.getJrInternational(context)) {
                        list.add(feast)
                    }
                }
                1 -> {
                    if (AlmanacPreferences.getJrNative(context)) {
                        list.add(feast)
                    }
                }
                2 -> {
                    if (AlmanacPreferences.getJrTraditional(context)) {
                        list.add(feast)
                    }
                }
                3 -> {
                    if (AlmanacPreferences.getJrDaoJiao(context)) {
                        list.add(feast)
                    }
                }
                4 -> {
                    if (AlmanacPreferences.getJrFojiao(context)) {
                        list.add(feast)
                    }
                }
            }
        }
        return list
    }

    private fun getJieQi(data: AlmanacData): Int {
        val l = data.solar
        val lJie = data.jieInMonth
        val lQi = data.qiInMonth
        return if (DateUtils.getInterval(l, lJie) < 0) {
            val m = l[Calendar.MONTH] * 2 - 1
            if (m == -1) {
                Lunar.getSolarTermCalendar(l[Calendar.YEAR] - 1, 23)
                23
            } else {
                Lunar.getSolarTermCalendar(l[Calendar.YEAR], m)
                m
            }
        } else if (DateUtils.getInterval(l, lQi) < 0) {
            lJie[Calendar.MONTH] * 2
        } else {
            val m = l[Calendar.MONTH] * 2 + 1
            if (m == 24) {
                Lunar.getSolarTermCalendar(l[Calendar.YEAR] + 1, 0)
            } else {
                Lunar.getSolarTermCalendar(l[Calendar.YEAR], m)
            }
            m
        }
    }

    /**
     * Red wins in three cases: a holiday that is not a tiaoXiu day, a public holiday, or a caiTuId
     * for which hasJieQiOrJieRi is true. Every other day is green. For example, a public holiday
     * marked tiaoXiu fails the first test but still turns red through the second.
     */
    private fun initMode() {
        mCurrentMode =
            if (mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu) {
                MODE_RED
            } else if (mHuangLiData!!.isPublicHoliday ||
                AlmanacDataFactory.hasJieQiOrJieRi(mHuangLiData!!.caiTuId)
            ) {
                MODE_RED
            } else {
                MODE_GREEN
            }

        changeColor()
    }

    private fun isGreen(): Boolean = mCurrentMode == MODE_GREEN

    /**
     * Fills the lower panel from mHuangLiData. It assumes the day's strings follow the
     * '#'-separated layouts traced below.
     */
    private fun setBottomData() {
        viewBinding.tvHuangHeiDao.setTopText(mHuangLiData!!.huangdaoStr)
        viewBinding.tvHuangHeiDao.setBottomText(mHuangLiData!!.xingshenStr)


        viewBinding.tvChongSha.setTopText(mHuangLiData!!.animalzcStr)
        viewBinding.tvChongSha.setBottomText(mHuangLiData!!.animalcsnsStr)

        // Items are stored '#'-separated, so "A#B" shows as "A, B". A null list shows as empty
        // text.
        viewBinding.tvYi.text = mHuangLiData?.yidata?.toString()?.replace("#", ", ") ?: ""
        viewBinding.tvJi.text = mHuangLiData?.jidata?.toString()?.replace("#", ", ") ?: ""


        // Both icons are selected in red mode, so their state-based drawables follow the day's
        // colour mode.
        viewBinding.ivYi.isSelected = !isGreen()
        viewBinding.ivJi.isSelected = !isGreen()

        val tianGan = mHuangLiData!!.tianGanWuXingStr.toString()
        val diZhi = mHuangLiData!!.diZhiWuXingStr.toString()

        // Takes the second character of each wuxing string, so both strings need at least two
        // characters.
        val day1 = tianGan[1].toString()
        val day2 = diZhi[1].toString()

        // cyclicalDayStr must contain '#'. The stem before it gets day1 appended, so "G#Z" with
        // day1 "w" becomes "Gw".
        val dayGanZhi = mHuangLiData!!.cyclicalDayStr.run {
            this.substring(0, this.indexOf("#")) + day1
        }

        // Takes the part after '#' and appends day2, so "G#Z" with day2 "v" becomes "Zv".
        val dayDiZhi = mHuangLiData!!.cyclicalDayStr.run {
            this.substring(this.indexOf("#") + 1, this.length) + day2
        }

        var nayin = mHuangLiData!!.nayinwuxingStr

        // Keeps only the part before the first '#', then drops the first two characters. For
        // example, "ABCD#E" becomes "ABCD" and then "CD"; a two-character value becomes empty.
        if (nayin.contains("#"))
            nayin = nayin.substring(0, nayin.indexOf("#"))

        if (nayin.length >= 2)
            nayin = nayin.substring(2, nayin.length)

        // The leading full-width space pads the nayin text.
        val nayinWuXingStr = "　$nayin"

        viewBinding.tvTianGan.text = dayGanZhi
        viewBinding.tvDiZhi.text = dayDiZhi
        viewBinding.tvNaYin.text = nayinWuXingStr

        viewBinding.tvNianBa.setBottomText(mHuangLiData!!.xingXiuFullStr)
        viewBinding.tvTwelveGod.setBottomText(mHuangLiData!!.jianChuStr)

        // Inside apply, bare names such as cyclicalYearStr or taishen are the day's properties,
        // while viewBinding, context and resources still resolve to this container.
        mHuangLiData?.apply {

            // After removing '#', the first character is the stem, so "G#Z" gives "G". The year,
            // month and day stems plus shichenGan form the upper bazi row.
            val yeayStr = cyclicalYearStr.replace("#", "").substring(0, 1)
            val monthStr = cyclicalMonthStr.replace("#", "").substring(0, 1)
            val dayStr = cyclicalDayStr.replace("#", "").substring(0, 1)
            val ganStr = "$yeayStr $monthStr $dayStr $shichenGan"

            // The second character after removing '#' is the branch, so "G#Z" gives "Z". These
            // three branches plus shichenZhi form the lower row.
            val zhiLab1 = cyclicalYearStr.replace("#", "").substring(1, 2)
            val zhiLab2 = cyclicalMonthStr.replace("#", "").substring(1, 2)
            val zhiLab3 = cyclicalDayStr.replace("#", "").substring(1, 2)
            val zhiStr = "$zhiLab1 $zhiLab2 $zhiLab3 $shichenZhi"

            viewBinding.tvBaZi.setText(
                false, "", ganStr, zhiStr
            )

            viewBinding.tvXiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_xishen_name) + xishenfwStr
            viewBinding.tvGuiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_yanggui) + guishenfwStr
            viewBinding.tvCaiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_caishen_name) + caishenfwStr
            viewBinding.tvShengMen.text =
                ResourceUtils.getString(R.string.alc_luopan_shengmen_name) + shengmenfwStr

            // The adapter gets the new day before resetNotify receives the hour list, so it holds
            // the current day while that list is applied.
            val list = mHuangLiData?.run { this.getShiChenSimpleArray() }

            (viewBinding.rvHours.adapter as? ShiChenAdapter)?.almanacData = mHuangLiData
            (viewBinding.rvHours.adapter as? ShiChenAdapter)?.resetNotify(list)

            viewBinding.tvPengZu.text = "$pzGanLabel\n$pzZhiLabel"

            // luckyzodiac needs at least three valid indices into the animals array. The first
            // animal is drawn in the highlight colour and the other two follow in plain text,
            // separated by two spaces.
            val animals = resources.getStringArray(R.array.oms_mmc_animals)
            viewBinding.tvLuckAnimal.text = ""
            viewBinding.tvLuckAnimal.appendColorText(
                animals[luckyzodiac[0]],
                Color.parseColor("#E04F4C")
            )
            viewBinding.tvLuckAnimal.append("  " + animals[luckyzodiac[1]] + "  " + animals[luckyzodiac[2]])
            val taiShenNor =
                AlmanacStringUtils.optContentStr(
                    context,
                    taishen
                )
            // Outside English, the last two characters of the taishen text move to a
            // second line. If the text is null or shorter than two characters, the exception is
            // caught and the previous bottom text stays.
            if (LanguageHelper.EN != LanguageHelper.LANGUAGECODE) {
                try {
                    val taiShen: Array<String?> = arrayOfNulls(2)
                    taiShen[0] = taiShenNor!!.substring(0, taiShenNor.length - 2)
                    taiShen[1] = taiShenNor.substring(taiShenNor.length - 2)
                    viewBinding.tvTaiShen.setBottomText(taiShen[0] + '\n' + taiShen[1])
                } catch (e: Exception) {
                }
            } else {
                viewBinding.tvTaiShen.setBottomText(taiShenNor)
            }

            // '#' separators become spaces. A null value leaves the text view empty.
            viewBinding.tvJiXing.text = jishen?.replace("#", " ")
            viewBinding.tvXiongXing.text = xiongshen?.replace("#", " ")
            // luHu indexes the earthly-branch array, and the resulting name is formatted into the
            // rilu string resource.
            val rilu = context.getString(
                R.string.alc_card_feixing_hulu,
                resources.getStringArray(R.array.oms_mmc_di_zhi)[luHu]
            )
            viewBinding.tvRiLu.setBottomText(rilu)
            viewBinding.tvJinFu.setBottomText(mHuangLiData!!.getJinFuJingStr().toString())


            // These listeners are set again on every setData, and they read mHuangLiData when
            // tapped, so they always open the day shown.
            viewBinding.llPengZu.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(
                    context,
                    mHuangLiData!!.solar,
                    AlmanacType.PengZuBaiJi
                )
            }
            // setOnClickListener replaces the listener that init registered with this, so after
            // the first setData a tap on tvBaZi opens the SiZhu details directly.
            viewBinding.tvBaZi.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.SiZhu)
            }
        }

    }

    /**
     * Top first, then bottom. Both sections read the same stored day.
     */
    private fun setDataToView() {
        setTopData()
        setBottomData()
    }

    @SuppressLint("SetTextI18n")
    private fun setTopData() {
        with(mHuangLiData!!) {
            val number = solarDay.toString()

            // Title is the daoli label, the Dao year for the solar date and the character "年".
            viewBinding.tvDate.text =
                context.getString(R.string.alc_huangli_daoli) + DaoFestivalUtil.getDaoYear(solar) + "年"

            // Resets to the large day number. tvDaySmall always shows the opposite visibility, so
            // exactly one of the two numbers is visible.
            viewBinding.tvDay.isVisible = true
            viewBinding.tvDaySmall.isVisible = viewBinding.tvDay.isVisible.not()

            // Null when there is no callback, no view model, or no picture for this day.
            val huangLiPicture =
                mAlmanacItemCallback?.getHuangLiViewModel()?.getHuangLiPicture(mHuangLiData!!)
            if (huangLiPicture != null) {
                // Loading is attempted only for a live Activity context. Otherwise the cover keeps
                // whatever it showed before.
                if (context is Activity) {
                    val act: Activity? = context as? Activity
                    if (act == null || !act.isDestroyed) {
                        viewBinding.ivCover.isVisible = true
                        // The file_url extension chooses the loader: ".svga" goes to the SVGA
                        // parser, ".gif" goes to Glide as a GIF, and anything else loads image_url
                        // through Glide as a plain drawable.
                        if (huangLiPicture.file_url?.endsWith(".svga") == true) {
                            // For SVGA the large number is hidden before decoding starts. The
                            // Glide branches hide it only once the image is ready.
                            viewBinding.tvDay.isVisible = false
                            viewBinding.tvDaySmall.isVisible = viewBinding.tvDay.isVisible.not()
                            // The day at request time is captured here. The callbacks compare it
                            // by identity with the current day and drop late results, so a decode
                            // that finishes after setData has moved to another day does not touch
                            // the cover or the number.
                            val requestData = mHuangLiData
                            val parser = SVGAParser.shareParser()
                            parser.init(context)
                            parser.decodeFromURL(
                                URL(huangLiPicture.file_url),
                                object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        if (requestData !== mHuangLiData) return
                                        viewBinding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                                        val drawable = SVGADrawable(videoItem)
                                        viewBinding.ivCover.setImageDrawable(drawable)
                                        viewBinding.ivCover.startAnimation()
                                    }

                                    // On decode failure for the still-current day, the large day
                                    // number comes back.
                                    override fun onError() {
                                        if (requestData !== mHuangLiData) return
                                        viewBinding.tvDay.isVisible = true
                                        viewBinding.tvDaySmall.isVisible =
                                            viewBinding.tvDay.isVisible.not()
                                    }
                                })

                        } else if (huangLiPicture.file_url?.endsWith(".gif") == true) {
                            Glide.with(context).asGif()
                                .load(huangLiPicture.file_url)
                                .addListener(object : RequestListener<GifDrawable> {
                                    // Returning false lets Glide continue its normal failure
                                    // handling on the target. The listener only restores the day
                                    // number.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<GifDrawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        viewBinding.tvDay.isVisible = true
                                        viewBinding.tvDaySmall.isVisible =
                                            viewBinding.tvDay.isVisible.not()
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: GifDrawable?,
                                        model: Any?,
                                        target: Target<GifDrawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Once the GIF is ready it covers the date, so the small
                                        // number replaces the large one. Returning false lets
                                        // Glide still set the resource on ivCover.
                                        viewBinding.tvDay.isVisible = false
                                        viewBinding.tvDaySmall.isVisible =
                                            viewBinding.tvDay.isVisible.not()
                                        return false
                                    }

                                })
                                .into(viewBinding.ivCover)
                        } else {
                            Glide.with(context)
                                .load(huangLiPicture.image_url)
                                .addListener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        viewBinding.tvDay.isVisible = true
                                        viewBinding.tvDaySmall.isVisible =
                                            viewBinding.tvDay.isVisible.not()
                                        return false
                                    }

                                    // Same switch for the static image: on success the small
                                    // number replaces the large one, and on failure the large one
                                    // stays.
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        viewBinding.tvDay.isVisible = false
                                        viewBinding.tvDaySmall.isVisible =
                                            viewBinding.tvDay.isVisible.not()
                                        return false
                                    }

                                }).into(viewBinding.ivCover)
                        }
                    }
                }
            } else {
                // With no picture the old image is cleared. INVISIBLE keeps the cover's space in
                // the layout, unlike GONE.
                viewBinding.ivCover.setImageDrawable(null)
                viewBinding.ivCover.visibility = INVISIBLE
            }

            // A blank or missing jump_url forwards the tap to blockTop's click handling; otherwise
            // the link opens in the web launcher.
            viewBinding.ivCover.setMultipleClick {
                if (huangLiPicture?.jump_url.isNullOrBlank()) {
                    viewBinding.blockTop.callOnClick()
                } else {
                    WebLauncher.launchWeb(huangLiPicture?.jump_url)
                }
            }

            // A 30-day lunar month is marked "大" and any other length "小", so a 29-day month gives
            // "小".
            val day = if (maxLunarDays == 30) "大" else "小"

            // A month "M" and day "D" in a 30-day month give "M(大)D".
            val lunarDate = this.lunarMonthStr + "(" + day + ")" + this.lunarDayStr

            viewBinding.tvDay.text = number
            viewBinding.tvDaySmall.text = number

            viewBinding.tvLunarDate.setTopText(lunarDate)
            // The leading newline puts the cyclical year, followed by "年", on its own line under
            // the lunar date.
            viewBinding.tvLunarDate.setBottomText(
                java.lang.String.format(
                    "\n%s年",
                    AlmanacStringUtils.optString(cyclicalYearStr)
                )
            )

            // A jieqi of -1 marks a non-term day. The text then counts the days to the next term
            // from FestivalHelper, for example "距<term name>5天". A term day shows its term time
            // string instead.
            if (mHuangLiData!!.jieqi == -1) {
                val mTempData =
                    FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
                val days =
                    DateUtils.absOffsetDays(mHuangLiData!!.solar, mTempData.solar)
                viewBinding.tvSolarTerms.text =
                    java.lang.String.format("距%s%s天", Lunar.getJieQiString(mTempData.jieqi), days)
            } else {
                viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
            }

            // Month and day markers are rewritten, so "7月15日" becomes "7.15". The view is hidden
            // when the string is null or empty.
            if (fujiuStr != null && fujiuStr.isNotEmpty()) {
                viewBinding.tvFuJiu.text = String.format(
                    "%s",
                    fujiuStr.replace("月", ".").replace("日", "")
                )
                viewBinding.tvFuJiu.visibility = VISIBLE
            } else {
                viewBinding.tvFuJiu.visibility = GONE
            }

            viewBinding.tvWeek.setTopText(weekCNStr)
            viewBinding.tvWeek.setBottomText(weekENStr?.uppercase())

            // Cleared because the loop below only appends rows.
            viewBinding.tvFestival.text = ""

            // The qilin, fenghuang and tanbing markers go first with type 0 and are added
            // regardless of the festival preferences. Preference-filtered festivals follow.
            val feastList = mutableListOf<Feast>()
            if (isQilin) {
                feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
            }
            if (isFenghuang) {
                feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
            }
            if (isTanbing) {
                feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
            }
            feastList.addAll(getFilterFeastList())

            // Longest name length, capped at 6. Names of lengths 3 and 9 give 6.
            var longName = 0
            feastList.forEach {
                longName = longName.coerceAtLeast(it.name.length).coerceAtMost(6)
            }

            // Builds a vertical layout: text row i holds character i of every name, one column per
            // feast, with longName + 1 rows in total. Shorter names are padded with full-width
            // spaces.
            for (i in 0..longName) {
                var last = ""
                feastList.forEach {
                    last += if (i < it.name.length) {
                        // A name with length - 1 > longName is shortened to fit: row longName - 1
                        // shows "：" and row longName shows the name's last character. With
                        // longName 6, a 9-character name shows characters 0 to 4, then "：", then
                        // character 8. A 7-character name shows all seven characters, and a
                        // 3-character name shows three characters followed by four full-width
                        // spaces.
                        if (it.name.length - 1 > longName && i == longName - 1) {
                            "："
                        } else {
                            if (it.name.length - 1 > longName && i == longName) {
                                it.name[it.name.length - 1]
                            } else {
                                it.name[i]
                            }
                        }
                    } else "　"
                }
                // Every row ends with a newline, including the last one.
                viewBinding.tvFestival.append("$last\n")
            }

            viewBinding.tvFestival.setMultipleClick {
                fesMore()
            }

            // The view is hidden when the string is empty; otherwise every "。" is removed before
            // display.
            var daoFestivalStr =
                DaoFestivalUtil.getDaoFestivalStr(context, mHuangLiData!!)
            viewBinding.tvDaoFestival.isVisible = daoFestivalStr.isNotEmpty()
            daoFestivalStr = if (daoFestivalStr.isNotEmpty()) {
                daoFestivalStr.replace("。", "")
            } else daoFestivalStr
            viewBinding.tvDaoFestival.setText(daoFestivalStr)

            viewBinding.tvLiuYao.setBottomText(mHuangLiData?.let { it.getLiuYaoStr() })
        }
    }

    /**
     * Copies the day's instant into a fresh Calendar, so adding a month never changes data.solar.
     * Before the month's jie it returns that jie's data; before the qi it returns the qi's data;
     * past both it moves one month ahead and asks for term index month * 2. A date after July's qi
     * becomes August (MONTH 7), so it asks for index 14. December rolls over to January of the
     * next year, index 0. The provider result is force-unwrapped, so a null from getFullData
     * throws.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val c = Calendar.getInstance()
        c.time = data.solar.time
        return if (DateUtils.compareCalendar(c, data.jieInMonth) < 0) {
            AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(c, data.qiInMonth) < 0) {
            AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            c.add(Calendar.MONTH, 1)
            val newJq = Lunar.getSolarTermCalendar(
                c[Calendar.YEAR], c[Calendar.MONTH] * 2
            )
            AlmanacDataProvider.getFullData(context, newJq)!!
        }
    }

    /**
     * super.init runs first. The empty root listener makes the root clickable, so taps on blank
     * areas are consumed here instead of reaching parent views.
     */
    override fun init() {
        super.init()
        viewBinding.root.setOnClickListener {}
        viewBinding.tvSolarTerms.setMultipleClick {
            fesTip()
        }
        viewBinding.tvHuangHeiDao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.HuangDao
            )
        }
        viewBinding.tvLunarDate.setMultipleClick {
        }
        viewBinding.tvWeek.setMultipleClick {
        }

        // The luopan block and the compass both report item 22 to the callback. The tap does
        // nothing when no day is set or there is no callback.
        viewBinding.blockLuoPan.setOnClickListener {
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }
        viewBinding.compassView.setOnClickListener {
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }

        viewBinding.tvDaoFestival.setMultipleClick {
            ModuleProviders.getInstance().almanacProvider.openFoDaoFestival(it.context, 1)
        }

        // These views go through onClick, which also logs an analytics event, instead of using an
        // inline lambda.
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        viewBinding.llWuXing.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        viewBinding.blockLuckyAnimal.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.XingYunShengXiao
            )
        }
        viewBinding.tvTaiShen.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.TaiShen
            )
        }

        viewBinding.llJiXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JiShen)
        }

        viewBinding.llXiongXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.XiongSha
            )
        }

        viewBinding.tvRiLu.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.RiLu)
        }

        viewBinding.tvTwelveGod.setOnClickListener {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.ShiErShen
            )
        }

        viewBinding.tvLiuYao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.LiuYao)
        }

        viewBinding.tvChongSha.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.ChongSha
            )
        }

        viewBinding.tvNianBa.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.ErShiBaXiu
            )
        }
        viewBinding.tvJinFu.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.JinFuJing
            )
        }
        viewBinding.btnZeri.setMultipleClick {
            AlmanacLauncher.launchZeriPush(context)
        }
        viewBinding.llWuXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.WuXing
            )
        }
    }

    /**
     * Maps the tapped view's id to an analytics label and usually to a detail screen. The event is
     * logged under "huangli_jiexi" only when a label was set, so ids that match no case neither
     * navigate nor log.
     */
    override fun onClick(v: View) {
        var eventId: String? = null
        when (v.id) {
            R.id.alc_normal_huangli_chong_view -> {
                eventId = "生肖正冲"
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
            }

            R.id.tvYi -> {
                eventId = "宜"
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
            }
            R.id.tvJi -> {
                eventId = "忌"
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
            }
            R.id.tvShiChen -> {
                eventId = "时辰吉凶"
                ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
            }
            R.id.tvLuckAnimal -> {
                eventId = "幸运生肖"
            }
            R.id.tvTaiShen -> {
                eventId = "今日胎神"
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
            }
        }

        if (!eventId.isNullOrEmpty()) {
            EventTracker.onEvent(context, "huangli_jiexi", eventId)
        }
    }

    /**
     * Updates are skipped unless values[0] has moved by at least 1 since the last applied reading
     * held in mTemp. This limits how often the compass redraws. values[1] and values[2] are
     * combined through caculatePos.
     */
    override fun sensorChanged(event: SensorEvent) {
        if (kotlin.math.abs(mTemp - event.values[0]) < 1) return
        mTemp = event.values[0]
        viewBinding.compassView.update(event.values[0], caculatePos(event.values[1], event.values[2]))
    }

    /**
     * Order matters: the day is stored first, then initMode picks the mode and recolours the
     * labels, then both sections are rendered. initMode dereferences the day with !!, so data must
     * be non-null.
     */
    fun setData(data: AlmanacData?) {
        mHuangLiData = data
        initMode()
        setDataToView()
    }

    /**
     * The two values that mCurrentMode can hold. 0 is also its initial value, so the view starts
     * in green mode.
     */
    companion object {
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

}
