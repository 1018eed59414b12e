/*
 * Renders one almanac day as a card whose header shows a Buddhist-era year from FoDayHelper.
 * setData stores the AlmanacData, then initMode picks the red or green mode and recolors the
 * labels, and setDataToView fills the top section (date, cover picture, lunar date, solar term,
 * festival column) and then the bottom section (yi/ji, stems and branches, BaZi, directions, hour
 * cells, lucky animals). Listeners wired in init and in setBottomData read mHuangLiData only when
 * clicked, so most of them throw if clicked before setData has run. sensorChanged feeds compass
 * readings to compassView independently of the day data.
 */
package com.velviria.almanac.almanac.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.core.view.isGone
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
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliModeFoBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.helper.FoDayHelper
import com.velviria.almanac.expansion.TextColorUtils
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
import almanac.router.ModuleRouter
import almanac.calendar.DateUtils
import app.analytics2.EventTracker
import app.helper.LanguageHelper
import app.provider.ModuleProviders
import almanac.festival2.AlmanacLauncher
import app.route.WebLauncher
import androidx.core.content.ContextCompat
import almanac3.HuangLiListener
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * 佛历皇历
 */
open class FoHuangliContainer(
    context: Context,
    private val mAlmanacItemCallback: HuangLiListener?
) :
    BaseHuangLiContainer(context), View.OnClickListener {
    /**
     * Holds MODE_GREEN or MODE_RED; it starts at 0, which is MODE_GREEN, until setData runs
     * initMode.
     */
    private var mCurrentMode = 0
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this container; this
     * initializer is declared above the init block, so it runs before the block uses viewBinding.
     */
    private val viewBinding: AlmanacBinderHuangliModeFoBinding = AlmanacBinderHuangliModeFoBinding.inflate(
        getLayoutInflater(this), this, true
    )
    /**
     * The day on display; it is null until setData, and nearly every method dereferences it with
     * !!, so passing null to setData throws inside initMode.
     */
    private var mHuangLiData: AlmanacData? = null

    init {
        // A span count of 12 puts up to twelve hour cells of ShiChenAdapter on one row.
        viewBinding.rvHours.layoutManager = GridLayoutManager(context, 12)
        viewBinding.rvHours.adapter = ShiChenAdapter()
        // With no item animator, the cells are not animated when resetNotify replaces them on each
        // setData.
        viewBinding.rvHours.itemAnimator = null
        // Wires the click handlers once; the adapter and layout manager are already set by this
        // point.
        init()
    }

    /**
     * Applies the mode color to the day numbers, the labels and the top text of the two-line
     * cells; bottom texts keep their own color. It is called from initMode after mCurrentMode is
     * chosen.
     */
    private fun changeColor() {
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
        viewBinding.tvJiXingLabel.setTextColor(currentColor)
        viewBinding.tvXiongXingLabel.setTextColor(currentColor)
        viewBinding.tvRiLu.setTopTextColor(currentColor)
        viewBinding.tvTwelveGod.setTopTextColor(currentColor)
        viewBinding.tvChongSha.setTopTextColor(currentColor)
        viewBinding.tvLiuYao.setTopTextColor(currentColor)
    }

    /**
     * Opens the festival details page for the festivals that pass the preference filter, with
     * international and native ones first and the rest after, keeping the order within each group;
     * for example types [2, 0, 4, 1] give ids in the order of types 0, 1, 2, 4. Nothing opens when
     * no day is set or no festival passes the filter.
     */
    private fun fesMore() {
        if (mHuangLiData != null) {
            val feasts = filterFeastList
            if (feasts.size == 0) {
                return
            }
            val fesArr = ArrayList<String?>()
            for (f in feasts) {
                if (f.festivalType == Feast.FESTIVAL_TYPE_INTERNATION || f.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                    fesArr.add(f.id.toString())
                }
            }
            for (f in feasts) {
                if (f.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && f.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                    fesArr.add(f.id.toString())
                }
            }
            if (fesArr.size != 0) {
                val c = Calendar.getInstance()
                // clear() zeroes the time fields, so the launched date carries midnight instead of
                // the current time of day.
                c.clear()
                c[Calendar.YEAR] = mHuangLiData!!.solarYear
                // Calendar months are zero-based, so solarMonth 3 is stored as 2.
                c[Calendar.MONTH] = mHuangLiData!!.solarMonth - 1
                c[Calendar.DATE] = mHuangLiData!!.solarDay
                AlmanacLauncher.launchFestDetails(
                    context,
                    c,
                    fesArr.toTypedArray()
                )
            }
        }
    }

    /**
     * Opens the solar term details page. When the shown day is not itself a term (jieqi below
     * zero), it looks ahead with getNextSolarTerms and uses that day's term index and date;
     * otherwise it uses the shown day's own term and date.
     */
    private fun fesTip() {
        var nextAlmanac: AlmanacData? = null
        var jieqi = mHuangLiData!!.jieqi
        if (jieqi < 0) {
            nextAlmanac = getNextSolarTerms(context, mHuangLiData!!)
            jieqi = nextAlmanac.jieqi
        }
        // The term index is used directly as an array index, so it must fall inside alc_jieqi_id.
        val jieqiId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieqi]
        // The look-ahead date is used when one was computed; otherwise the shown day's date is
        // used.
        val date: Calendar? = if (nextAlmanac?.solar != null) {
            nextAlmanac.solar
        } else {
            mHuangLiData?.solar
        }
        ModuleRouter.openSolarTermsDetails(context, jieqiId, date?.timeInMillis, null)
    }

    /**
     * Resolved from isGreen on every read, so it follows mCurrentMode without any caching.
     */
    private val currentColor: Int
        get() = if (this.isGreen) {
            ContextCompat.getColor(context, R.color.alc_hl_color_green_first)
        } else {
            ContextCompat.getColor(context, R.color.alc_hl_color_red_first)
        }

    /**
     * Builds a new list of the day's festivals whose category is switched on in
     * AlmanacPreferences, keeping their original order; types 0 to 4 are each checked against
     * their own setting, and any other type is dropped. It returns an empty list when no day or no
     * festival list is set, and both setTopData and fesMore read it.
     */
    private val filterFeastList: MutableList<Feast>
        get() {
            val list: MutableList<Feast> = ArrayList()
            if (mHuangLiData != null) {
                if (mHuangLiData!!.festivalList != null) {
                    for (f in mHuangLiData!!.festivalList) {
                        when (f.festivalType) {
                            0 -> {
                                if (AlmanacPreferences.getJrInternational(context)) {
                                    list.add(f)
                                }
                            }

                            1 -> {
                                if (AlmanacPreferences.getJrNative(context)) {
                                    list.add(f)
                                }
                            }

                            2 -> {
                                if (AlmanacPreferences.getJrTraditional(context)) {
                                    list.add(f)
                                }
                            }

                            3 -> {
                                if (AlmanacPreferences.getJrDaoJiao(context)) {
                                    list.add(f)
                                }
                            }

                            4 -> {
                                if (AlmanacPreferences.getJrFojiao(context)) {
                                    list.add(f)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
            return list
        }

    /**
     * Chooses red when the day is a holiday that is not a tiaoxiu day, when it is a public
     * holiday, or when AlmanacDataFactory finds a term or festival for caiTuId; otherwise green.
     * For example, isHoliday true and isTiaoXiu true with no public holiday and no term or
     * festival gives green. It then recolors the labels to match.
     */
    private fun initMode() {
        mCurrentMode = (if (mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu) MODE_RED else if (mHuangLiData!!
                .isPublicHoliday || AlmanacDataFactory.hasJieQiOrJieRi(
                mHuangLiData!!.caiTuId
            )
        ) MODE_RED else MODE_GREEN)
        changeColor()
    }

    private val isGreen: Boolean
        get() = mCurrentMode == MODE_GREEN

    /**
     * Fills the lower half of the card from mHuangLiData and also rewires the PengZu and BaZi
     * clicks.
     */
    private fun setBottomData() {
        viewBinding.tvHuangHeiDao
            .setTopText(mHuangLiData!!.huangdaoStr)
        viewBinding.tvHuangHeiDao
            .setBottomText(mHuangLiData!!.xingshenStr)
        viewBinding.tvChongSha
            .setTopText(mHuangLiData!!.animalzcStr)
        viewBinding.tvChongSha
            .setBottomText(mHuangLiData!!.animalcsnsStr)
        // '#'-separated entries are shown comma-separated, so "A#B#C" becomes "A, B, C"; a null
        // list shows empty text.
        val yiStr = (mHuangLiData?.yidata?.toString() ?: "").replace("#".toRegex(), ", ")
        viewBinding.tvYi.text = yiStr
        val jiStr = (mHuangLiData?.jidata?.toString() ?: "").replace("#".toRegex(), ", ")
        viewBinding.tvJi.text = jiStr

        // The yi and ji icons are selected in red mode and unselected in green mode.
        viewBinding.ivYi.isSelected = isGreen.not()
        viewBinding.ivJi.isSelected = isGreen.not()

        // 天干地支
        val tgWuxing = mHuangLiData!!.tianGanWuXingStr.toString()
        val dzWuxing = mHuangLiData!!.diZhiWuXingStr.toString()
        // The second character of each wuxing string is appended to its stem or branch, so each
        // string needs at least two characters or the index throws.
        val tgColor = tgWuxing[1].toString()
        val dzColor = dzWuxing[1].toString()
        var day = mHuangLiData!!.cyclicalDayStr
        // The day's cyclical string is split at its first '#': "X#Y" with wuxing strings "ab" and
        // "cd" gives "Xb" and "Yd". A string with no '#' makes substring(0, -1) throw.
        val tianGan = day!!.substring(0, day.indexOf("#")) + tgColor
        val diZhi = day.substring(day.indexOf("#") + 1, day.length) + dzColor

        var nayinStr = mHuangLiData!!.nayinwuxingStr
        if (nayinStr!!.contains("#")) {
            nayinStr = nayinStr.substring(0, nayinStr.indexOf("#"))
        }
        if (nayinStr.length >= 2) {
            nayinStr = nayinStr.substring(2, nayinStr.length)
        }
        nayinStr = "\u3000$nayinStr"
        viewBinding.tvTianGan.text = tianGan
        viewBinding.tvDiZhi.setText(diZhi)
        viewBinding.tvNaYin.setText(nayinStr)

        viewBinding.tvNianBa
            .setBottomText(mHuangLiData!!.xingXiuFullStr)
        viewBinding.tvTwelveGod
            .setBottomText(mHuangLiData!!.jianChuStr)

        if (mHuangLiData != null) {

            // Builds two rows of four pillars: the first characters of the year, month and day
            // cyclical strings (with '#' removed) plus shichenGan, then their second characters
            // plus shichenZhi. Year "A#B", month "C#D", day "E#F", gan G and zhi H give "A C E G"
            // and "B D F H".
            viewBinding.tvBaZi.setText(
                false, "", *arrayOf(
                    ("" + mHuangLiData!!.cyclicalYearStr.replace("#", "").substring(0, 1)) +
                            " " + mHuangLiData!!.cyclicalMonthStr.replace("#", "").substring(0, 1) +
                            " " + mHuangLiData!!.cyclicalDayStr.replace("#", "").substring(0, 1) +
                            " " + mHuangLiData!!.shichenGan,
                    ("" + mHuangLiData!!.cyclicalYearStr.replace("#", "").substring(1, 2)) +
                            " " + mHuangLiData!!.cyclicalMonthStr.replace("#", "").substring(1, 2) +
                            " " + mHuangLiData!!.cyclicalDayStr.replace("#", "").substring(1, 2) +
                            " " + mHuangLiData!!.shichenZhi
                )
            )
            viewBinding.tvXiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_xishen_name) + mHuangLiData!!.xishenfwStr
            viewBinding.tvGuiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_yanggui) + mHuangLiData!!.guishenfwStr
            viewBinding.tvCaiShen.text =
                ResourceUtils.getString(R.string.alc_luopan_caishen_name) + mHuangLiData!!.caishenfwStr
            viewBinding.tvShengMen.text =
                ResourceUtils.getString(R.string.alc_luopan_shengmen_name) + mHuangLiData!!.shengmenfwStr

            // The adapter receives the day itself and the simplified hour array; the day is
            // assigned first, and resetNotify then refreshes the cells.
            val dataArray = if (mHuangLiData != null) mHuangLiData!!.getShiChenSimpleArray() else null
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.almanacData = mHuangLiData
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(dataArray)

            viewBinding.tvPengZu.text =
                mHuangLiData!!.pzGanLabel + "\n" + mHuangLiData!!.pzZhiLabel

            // luckyzodiac holds three indexes into the animal names; the first is appended in a
            // highlight color, and the other two follow in plain text, each preceded by two
            // spaces.
            val strArray = context.resources.getStringArray(R.array.oms_mmc_animals)
            viewBinding.tvLuckAnimal.text = ""
            TextColorUtils.appendColorText(
                viewBinding.tvLuckAnimal, strArray[mHuangLiData!!.luckyzodiac[0]],
                Color.parseColor("#E04F4C")
            )
            viewBinding.tvLuckAnimal.append(
                "  " + strArray[mHuangLiData!!.luckyzodiac[1]]
                        + "  " + strArray[mHuangLiData!!.luckyzodiac[2]]
            )
            // Outside English, the last two characters go on a second line, so "ABCDE" shows as
            // "ABC" over "DE". A string shorter than two characters makes substring throw, and the
            // catch then leaves the previous bottom text in place; English shows the string whole.
            val taishenStr = AlmanacStringUtils.optContentStr(context, mHuangLiData!!.taishen)
            if (LanguageHelper.LANGUAGECODE != LanguageHelper.EN) {
                try {
                    val taishenArr = arrayOfNulls<String>(2)
                    taishenArr[0] = taishenStr.substring(0, taishenStr.length - 2)
                    taishenArr[1] = taishenStr.substring(taishenStr.length - 2)
                    viewBinding.tvTaiShen.setBottomText(taishenArr[0] + "\n" + taishenArr[1])
                } catch (_: Exception) {
                }
            } else {
                viewBinding.tvTaiShen.setBottomText(taishenStr)
            }

            // '#'-separated star names are shown space-separated; a null list sets null text.
            viewBinding.tvJiXing.text = mHuangLiData!!.jishen?.replace("#", " ")
            viewBinding.tvXiongXing.text = mHuangLiData!!.xiongshen?.replace("#", " ")
            // luHu indexes the earthly branch names, and the chosen name is formatted into
            // alc_card_feixing_hulu.
            val luhu = context.getString(
                R.string.alc_card_feixing_hulu,
                resources.getStringArray(R.array.oms_mmc_di_zhi)[mHuangLiData!!.luHu]
            )
            viewBinding.tvRiLu
                .setBottomText(luhu)

            viewBinding.tvJinFu
                .setBottomText(mHuangLiData!!.getJinFuJingStr().toString())

            // These listeners are set again on each setData and read mHuangLiData when clicked, so
            // they always act on the current day.
            viewBinding.llPengZu.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.PengZuBaiJi)
            }
            // This replaces the listener that init set on tvBaZi with setOnClickListener(this), so
            // after the first setData a BaZi click opens SiZhu and no longer reaches onClick.
            viewBinding.tvBaZi.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.SiZhu)
            }
        }
    }

    /**
     * Fills the top half and then the bottom half; initMode must already have set the mode,
     * because both halves use it.
     */
    private fun setDataToView() {
        setTopData()
        setBottomData()
    }

    private fun setTopData() {
        val solarDayText = mHuangLiData!!.solarDay.toString()
        // The header shows the Buddhist-era year from FoDayHelper.getFoYear between a prefix
        // string and "年".
        viewBinding.tvDate.text = context.getString(R.string.alc_huangli_foli) + FoDayHelper.getFoYear(mHuangLiData!!.solar) + "年"

        viewBinding.tvDay.visibility = View.VISIBLE
        // tvDaySmall is shown exactly when tvDay is gone; the same expression follows every change
        // to tvDay below to keep the two mutually exclusive, and here tvDay has just been made
        // visible, so the small one is hidden.
        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE

        // The cover picture comes from the callback's view model; it is null when there is no
        // callback, no view model or no picture for the day.
        val picture = mAlmanacItemCallback?.getHuangLiViewModel()?.let {
            it.getHuangLiPicture(mHuangLiData!!)
        }
        if (picture != null) {
            // Loading starts only while the context is an Activity that is not destroyed;
            // otherwise the cover is left as it was.
            if (context is Activity) {
                val activity = context as Activity
                if (!activity.isDestroyed) {
                    viewBinding.ivCover.visibility = View.VISIBLE
                    // The picture source is chosen by the file_url suffix: ".svga" goes to
                    // SVGAParser, ".gif" to Glide as a GIF, and anything else loads image_url as a
                    // static image.
                    if (picture.file_url != null && picture.file_url!!.endsWith(".svga")) {
                        // For SVGA the large day number is hidden at once, before parsing
                        // finishes, and is restored only if parsing fails.
                        viewBinding.tvDay.visibility = View.GONE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                        // The requested day is captured so that both callbacks return early if
                        // setData has since switched to another day, which keeps a slow parse from
                        // painting an old day's cover; the check compares object identity.
                        val requestData = mHuangLiData
                        val parser = SVGAParser.shareParser()
                        parser.init(getContext())
                        parser.decodeFromURL(
                            URL(picture.file_url),
                            object : SVGAParser.ParseCompletion {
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
                                    viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                                }
                            })
                    } else if (picture.file_url != null && picture.file_url!!.endsWith(".gif")) {
                        // The large day number is hidden once the GIF is ready and shown again on
                        // failure; returning false lets Glide go on to set the drawable or the
                        // error on ivCover.
                        Glide.with(context).asGif()
                            .load(picture.file_url)
                            .addListener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?, target: Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.VISIBLE
                                    viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable, model: Any, target: Target<GifDrawable>?,
                                    dataSource: DataSource?, isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.GONE
                                    viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                                    return false
                                }
                            })
                            .into(viewBinding.ivCover)
                    } else {
                        // The static branch loads image_url rather than file_url, with the same
                        // day-number toggling as the GIF branch.
                        Glide.with(context)
                            .load(picture.image_url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.VISIBLE
                                    viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable, model: Any, target: Target<Drawable>?,
                                    dataSource: DataSource?, isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.tvDay.visibility = View.GONE
                                    viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.isGone) View.VISIBLE else View.GONE
                                    return false
                                }
                            })
                            .into(viewBinding.ivCover)
                    }
                }
            }
        } else {
            // With no picture, the cover is cleared and made INVISIBLE, so it keeps its layout
            // space.
            viewBinding.ivCover.setImageDrawable(null)
            viewBinding.ivCover.visibility = View.INVISIBLE
        }

        // A click on the cover forwards to blockTop's click when jump_url is null or blank
        // (including when there is no picture) and otherwise opens the URL; the picture is the one
        // captured in this call.
        viewBinding.ivCover
            .setMultipleClick {
                if (picture?.jump_url.isNullOrBlank()) {
                    viewBinding.blockTop.callOnClick()
                } else {
                    WebLauncher.launchWeb(picture?.jump_url)
                }
            }
        viewBinding.tvDay.text = solarDayText
        viewBinding.tvDaySmall.text = solarDayText

        // A lunar month with 30 days is marked "大", and any other length, such as 29, is marked
        // "小".
        val hln = if ((mHuangLiData!!.maxLunarDays == 30)) "大" else "小"
        viewBinding.tvLunarDate
            .setTopText(mHuangLiData!!.lunarMonthStr + ("(" + hln + ")" + mHuangLiData!!.lunarDayStr))
        viewBinding.tvLunarDate
            .setBottomText(String.format("\n%s年", AlmanacStringUtils.optString(mHuangLiData!!.cyclicalYearStr)))
        // On a day that is not a solar term (jieqi -1), the text counts down to the next term, for
        // example "距" + term name + "5天" when the next term is five days away; on a term day it
        // shows the term's time string.
        if (mHuangLiData!!.jieqi == -1) {
            val nextSolarTerms = FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
            val xiajieqi = Lunar.getJieQiString(nextSolarTerms.jieqi)
            val days: Int = DateUtils.absOffsetDays(mHuangLiData!!.solar, nextSolarTerms.solar)
            viewBinding.tvSolarTerms.text = String.format("距%s%s天", xiajieqi, days)
        } else {
            viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
        }
        // A null or empty fujiu string hides the label; otherwise "月" becomes "." and "日" is
        // removed, so "A月B日" shows as "A.B".
        if (mHuangLiData!!.fujiuStr == null || mHuangLiData!!.fujiuStr.length <= 0) {
            viewBinding.tvFuJiu.visibility = View.GONE
        } else {
            viewBinding.tvFuJiu.text = String.format(
                "%s",
                mHuangLiData!!.fujiuStr.replace("月", ".").replace("日", "")
            )
            viewBinding.tvFuJiu.visibility = View.VISIBLE
        }

        viewBinding.tvWeek
            .setTopText(mHuangLiData!!.weekCNStr)
        // Locale.ROOT keeps the uppercasing independent of the device language.
        viewBinding.tvWeek
            .setBottomText(mHuangLiData?.weekENStr?.uppercase(Locale.ROOT))
        viewBinding.tvFestival.text = ""
        val fstList = ArrayList<Feast>()
        // The qilin, fenghuang and tanbing markers go in as synthetic Feast entries ahead of the
        // preference-filtered festivals, so they form the leftmost columns.
        if (mHuangLiData!!.isQilin) {
            fstList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (mHuangLiData!!.isFenghuang) {
            fstList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (mHuangLiData!!.isTanbing) {
            fstList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        fstList.addAll(filterFeastList)

        // The longest name sets the row count, capped at LIMIT_SIZE (6).
        var maxLength = 0
        for (feast in fstList) {
            maxLength = Math.max(maxLength, feast.name.length)
        }

        // 最大长度限制6个字符
        val LIMIT_SIZE = 6
        maxLength = Math.min(maxLength, LIMIT_SIZE)

        // 关键逻辑：保证每日节日名字的同一个位置的字是固定的
        for (i in 0..maxLength) {
            var feastStr = ""
            for (feast in fstList) {
                val c = if (i < feast.name.length) {
                    if ((feast.name.length - 1 > LIMIT_SIZE) && (i == (LIMIT_SIZE - 1))) {
                        "："
                    } else if (feast.name.length - 1 > LIMIT_SIZE && i == LIMIT_SIZE) {
                        feast.name[feast.name.length - 1]
                    } else {
                        feast.name[i]
                    }
                } else {
                    "　"
                }
                feastStr += "" + c
            }
            viewBinding.tvFestival.append("$feastStr\n")
        }

        // Tapping the festival column opens the details page for the filtered festivals.
        viewBinding.tvFestival.setMultipleClick { fesMore() }

        // The Buddhist festival line is hidden when FoDayHelper returns an empty string.
        val fojiaoJr = FoDayHelper.getFoFestivalStr(context, mHuangLiData!!)
        viewBinding.tvFoFestival.visibility = if (fojiaoJr.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.tvFoFestival.text = fojiaoJr

        viewBinding.tvLiuYao
            .setBottomText(mHuangLiData?.let { it.getLiuYaoStr() })
    }


    /**
     * Returns the full data for the next solar term after the given day: jieInMonth if the day is
     * before it, then qiInMonth, and otherwise the term at index month * 2 of the following month.
     * The day is copied into a new Calendar so the month shift leaves data.solar unchanged; for
     * example, a December day past both terms moves to January of the next year, which gives index
     * 0.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val now: Calendar = Calendar.getInstance()
        now.setTime(data.solar.time)
        if (DateUtils.compareCalendar(now, data.jieInMonth) < 0) {
            // 月份节气
            return AlmanacDataProvider.getFullData(context, data.jieInMonth)
        } else if (DateUtils.compareCalendar(now, data.qiInMonth) < 0) {
            // 月份气
            return AlmanacDataProvider.getFullData(context, data.qiInMonth)
        } else {
            // 超过本月气，获取下个月中节
            now.add(Calendar.MONTH, 1)
            return AlmanacDataProvider.getFullData(
                context, Lunar.getSolarTermCalendar(
                    now[Calendar.YEAR],
                    now[Calendar.MONTH] * 2
                )
            )
        }
    }

    /**
     * Wires listeners that stay for the container's lifetime. Most handlers dereference
     * mHuangLiData with !! when clicked, so they throw if clicked before setData; the root's empty
     * listener makes it clickable, so it takes taps that land between the cells.
     */
    override fun init() {
        super.init()
        viewBinding.root.setOnClickListener { }
        viewBinding.tvSolarTerms.setMultipleClick { fesTip() }
        // Tapping the lunar date or the week cell does nothing.
        viewBinding.tvLunarDate.setMultipleClick { }
        viewBinding.tvWeek.setMultipleClick { }
        viewBinding.tvHuangHeiDao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.HuangDao)
        }
        // The luopan block and the compass report the same item code to the callback; nothing
        // happens while no day is set or no callback exists.
        viewBinding.blockLuoPan.setOnClickListener {
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }
        viewBinding.compassView.setOnClickListener {
            mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
        }
        // These four views route to onClick; tvBaZi is rebound by setBottomData on each setData.
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        viewBinding.llWuXing.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        // Opens the Buddhist and Daoist festival list with argument 0, independent of the shown
        // day.
        viewBinding.tvFoFestival.setMultipleClick { v ->
            ModuleProviders.getInstance().almanacProvider
                .openFoDaoFestival(v.context, 0)
        }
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

        // The analytics event is logged before navigation, here and in the RiLu and twelve-gods
        // handlers.
        viewBinding.llJiXing.setMultipleClick {
            EventTracker.onEvent(context, "V543_huangli_view_jixing", "每日吉星")
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.JiShen
            )
        }
        viewBinding.llXiongXing.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.XiongSha
            )
        }
        viewBinding.tvRiLu.setMultipleClick {
            EventTracker.onEvent(context, "V543_huangli_view_rilv", "日禄")
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.RiLu
            )
        }
        viewBinding.tvTwelveGod.setOnClickListener {
            EventTracker.onEvent(context, "V543_huangli_view_jianchu", "建除十二神")
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.ShiErShen
            )
        }
        viewBinding.tvLiuYao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context,
                mHuangLiData!!.solar,
                AlmanacType.LiuYao
            )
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
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // Dispatches by view id; both tvYi and tvJi open the YiJi page, and ids without a branch
        // are ignored.
        val vid = v.id
        if (vid == R.id.alc_normal_huangli_chong_view) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
        } else if (vid == R.id.tvYi) {
            // 宜忌
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
        } else if (vid == R.id.tvJi) {
            // 宜忌
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
        } else if (vid == R.id.tvShiChen) {
            // 时辰
            ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
        } else if (vid == R.id.tvTaiShen) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
        }
    }

    /**
     * Ignores readings that differ from mTemp by less than 1.0, so the compass redraws only on
     * larger changes: with mTemp at 10.0, a reading of 10.6 is skipped and 11.2 is drawn and
     * stored. values[1] and values[2] go through caculatePos.
     */
    override fun sensorChanged(event: SensorEvent) {
        if (abs(mTemp - event.values[0]) < 1.0f) {
            return
        }
        mTemp = event.values[0]
        viewBinding.compassView.update(event.values[0], caculatePos(event.values[1], event.values[2]))
    }

    /**
     * Stores the day, then sets the mode before filling the views, because the labels and the
     * yi/ji selected state read isGreen; passing null throws in initMode.
     */
    fun setData(data: AlmanacData?) {
        mHuangLiData = data
        initMode()
        setDataToView()
    }

    /**
     * The two values mCurrentMode can take, chosen per day by initMode.
     */
    companion object {
        /**
         * 绿牌模式
         */
        const val MODE_GREEN: Int = 0

        /**
         * 红牌模式
         */
        const val MODE_RED: Int = 1
    }
}
