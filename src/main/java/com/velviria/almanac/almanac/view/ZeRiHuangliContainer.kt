/*
 * Shows one day of almanac data in a layout inflated into this container. setData stores the
 * AlmanacData and picks a green or red colour scheme. It then fills the top block (day number,
 * cover image, lunar date, solar-term distance, vertical festival column, weekday) and the bottom
 * block (yi/ji, stem and branch with five-element suffixes, bazi, directions, hour grid, stars,
 * wutu and the day notes shown only when non-blank). Click handlers are wired once in init, and
 * each reads mHuangLiData only when tapped, so they depend on setData having run. Sensor events
 * move the compass view.
 */
package com.velviria.almanac.almanac.view

import app.analytics2.EventTracker
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import almanac.calendar.DateUtils
import almanac3.HuangLiListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliZeriBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.TextColorUtils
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
import androidx.core.content.ContextCompat
import app.helper.LanguageHelper
import almanac.festival2.AlmanacLauncher
import app.route.WebLauncher
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import almanac2.WuTuCalculator
import almanac.zeri.AlmanacDayChecker
import java.net.URL
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 择日展示Container
 */
class ZeRiHuangliContainer(
    context: Context,
    private val mAlmanacItemCallback: HuangLiListener?
) : BaseHuangLiContainer(context),
    View.OnClickListener {
    /**
     * Set only by setData. Nearly every method reads it with !!, so calling them, or tapping a
     * wired view, before setData throws NullPointerException.
     */
    private var mHuangLiData: AlmanacData? = null
    /**
     * Inflated with attachToParent true, so the layout becomes this container's child as soon as
     * the object is built. Property initializers run in declaration order, so this must stay above
     * the init block that uses viewBinding.
     */
    private val viewBinding = AlmanacItemHuangliZeriBinding.inflate(layoutInflater, this, true)

    /**
     * Holds MODE_GREEN or MODE_RED. It is green by default until initMode runs for the first data.
     */
    private var mCurrentMode = 0

    private val isGreen: Boolean
        get() = mCurrentMode == MODE_GREEN

    companion object {
        const val MODE_GREEN = 0//绿色黄历
        const val MODE_RED = 1//红色黄历
    }

    init {
        // Hour entries are laid out twelve to a row. With the item animator set to null, each
        // resetNotify on a new day redraws without RecyclerView change animations.
        viewBinding.rvHours.layoutManager = GridLayoutManager(context, 12)
        viewBinding.rvHours.adapter = ShiChenAdapter()
        viewBinding.rvHours.itemAnimator = null
        // Runs after the adapter is attached, so listeners wired in the overridden init() can
        // already reach every view in the binding.
        init()
    }

    /**
     * Chooses red when the day is a holiday that is not flagged isTiaoXiu, or is a public holiday,
     * or AlmanacDataFactory.hasJieQiOrJieRi returns true for caiTuId. Otherwise it chooses green.
     * Example: isHoliday and isTiaoXiu both true skip the first branch, so the result is red only
     * if the second test passes. setBottomData reads isGreen afterwards, so this must run before
     * setDataToView.
     */
    private fun initMode() {
        val higher = if (mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu) {
            MODE_RED
        } else if (mHuangLiData!!.isPublicHoliday || AlmanacDataFactory.hasJieQiOrJieRi(
                mHuangLiData!!.caiTuId
            )
        ) {
            MODE_RED
        } else {
            MODE_GREEN
        }
        mCurrentMode = higher
        changeColor()
    }

    /**
     * Applies the colour of the current mode to the date texts and section labels. currentColor is
     * resolved again on every access.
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
        viewBinding.tvDongGongLabel.setTextColor(currentColor)
        viewBinding.tvXuZhenJunLabel.setTextColor(currentColor)
        viewBinding.tvFaShiLabel.setTextColor(currentColor)
        viewBinding.tvTianYuanLabel.setTextColor(currentColor)

    }

    /**
     * Resolves the first green or red colour resource from mCurrentMode each time it is read.
     * Nothing is cached, so a mode change shows on the next changeColor.
     */
    private val currentColor: Int
        get() = if (isGreen) {
            ContextCompat.getColor(context, R.color.alc_hl_color_green_first)
        } else {
            ContextCompat.getColor(context, R.color.alc_hl_color_red_first)
        }


    /**
     * Opens festival details for the filtered festivals of this day. Ids of types 0 and 1 come
     * first, then all other types, each group in list order. Example: filtered [type 2 id 7, type
     * 1 id 3, type 0 id 5] gives ["3","5","7"]. It does nothing when there is no data or the
     * filtered list is empty.
     */
    private fun fesMore() {
        if (mHuangLiData == null) return
        val list: List<Feast> = filterFeastList
        if (list.isEmpty()) return
        val id: MutableList<String> = ArrayList()
        for (feast in list) {
            when (feast.festivalType) {
                0,
                1 -> id.add(feast.id.toString())
                else -> {

                }
            }
        }
        for (feast in list) {
            when (feast.festivalType) {
                0,
                1 -> {}
                else -> id.add(feast.id.toString())
            }
        }
        if (id.isNotEmpty()) {
            // clear() zeroes the time fields, so the calendar holds the bare date. The month is
            // reduced by one because Calendar.MONTH is zero-based: solarMonth 3 becomes 2.
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar[Calendar.YEAR] = mHuangLiData!!.solarYear
            calendar[Calendar.MONTH] = mHuangLiData!!.solarMonth - 1
            calendar[Calendar.DAY_OF_MONTH] = mHuangLiData!!.solarDay
            AlmanacLauncher.launchFestDetails(
                context,
                calendar,
                id.toTypedArray()
            ) // 指定节日id
            EventTracker.onEvent(
                context,
                "huangli_jiexi",
                "节日详情"
            )
        }
    }

    /**
     * Opens solar-term details. A negative jieqi means the day has no term of its own, so the next
     * term's index and date are used instead. The index selects an id from alc_jieqi_id, and an
     * index beyond that array throws. The timestamp is the next term's date, or the current day's
     * solar date when the day is itself a term.
     */
    private fun fesTip() {
        var now: Calendar? = null
        var solarTermsData: AlmanacData? = null
        var termsId = mHuangLiData!!.jieqi
        if (termsId < 0) {
            solarTermsData = getNextSolarTerms(context, mHuangLiData!!)
            termsId = solarTermsData.jieqi
            now = solarTermsData.solar
        }

        val id = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[termsId]
        ModuleRouter.openSolarTermsDetails(
            context, id,
            if (null == solarTermsData || null == now) {
                mHuangLiData?.solar?.timeInMillis
            } else now.timeInMillis, null
        )
    }

    /**
     * Builds a new list on every read. Each festival is kept only if the preference for its type
     * is on: 1 native, 0 international, 2 traditional, 3 daojiao, 4 fojiao. Any other type is
     * dropped. It returns empty when the data or its festivalList is null. Preferences are read
     * afresh each time, so a toggle shows on the next setData or festival tap.
     */
    private val filterFeastList: List<Feast>
        get() {
            val result: MutableList<Feast> = ArrayList()
            if (mHuangLiData == null) return result
            if (mHuangLiData!!.festivalList == null) return result
            for (feast in mHuangLiData!!.festivalList) {
                when (feast.festivalType) {
                    1 -> if (AlmanacPreferences.getJrNative(context)) {
                        result.add(feast)
                    }
                    0 -> if (AlmanacPreferences.getJrInternational(context)) {
                        result.add(feast)
                    }
                    2 -> if (AlmanacPreferences.getJrTraditional(
                            context
                        )
                    ) {
                        result.add(feast)
                    }
                    3 -> if (AlmanacPreferences.getJrDaoJiao(context)) {
                        result.add(feast)
                    }
                    4 -> if (AlmanacPreferences.getJrFojiao(context)) {
                        result.add(feast)
                    }
                    else -> {
                        // 其他不显示
                    }
                }
            }

            return result
        }

    private fun setBottomData() {
        viewBinding.tvHuangHeiDao.setTopText(mHuangLiData!!.huangdaoStr)
        viewBinding.tvHuangHeiDao.setBottomText(mHuangLiData!!.xingshenStr)
        viewBinding.tvChongSha.setTopText(mHuangLiData!!.animalzcStr)
        viewBinding.tvChongSha.setBottomText(mHuangLiData!!.animalcsnsStr)
        //宜忌
        viewBinding.tvYi.text = "${mHuangLiData?.yidata ?: ""}".replace("#".toRegex(), ", ")
        viewBinding.tvJi.text = "${mHuangLiData?.jidata ?: ""}".replace("#".toRegex(), ", ")
        // The selected state follows red mode, so initMode must already have set mCurrentMode.
        viewBinding.ivYi.isSelected = !isGreen
        viewBinding.ivJi.isSelected = !isGreen

        //干支
        val gan: String = mHuangLiData!!.tianGanWuXingStr.toString()
        val zhi: String = mHuangLiData!!.diZhiWuXingStr.toString()

        val ganwuxing = gan[1].toString()
        val zhiwuxing = zhi[1].toString()

        // cyclicalDayStr is split at its first "#": "X#Y" gives stem "X" and branch "Y", each
        // followed by its element character. Without a "#", indexOf returns -1 and substring(0,
        // -1) throws.
        val ganzhi = mHuangLiData!!.cyclicalDayStr
        var tianGan = ganzhi.substring(0, ganzhi.indexOf("#"))
        tianGan += ganwuxing
        var didi = ganzhi.substring(ganzhi.indexOf("#") + 1, ganzhi.length)
        didi += zhiwuxing
        var nayin: String = mHuangLiData!!.nayinwuxingStr
        nayin = if (nayin.contains("#")) {
            nayin.substring(0, nayin.indexOf("#"))
        } else {
            nayin
        }
        if (nayin.length >= 2) {
            nayin = nayin.substring(2, nayin.length)
        }
        nayin = "　$nayin"
        viewBinding.tvTianGan.text = tianGan
        viewBinding.tvDiZhi.text = didi
        viewBinding.tvNaYin.text = nayin

        viewBinding.tvNianBa.setBottomText(mHuangLiData!!.xingXiuFullStr)


        viewBinding.tvTwelveGod.setBottomText(mHuangLiData!!.jianChuStr)


        //八字
        mHuangLiData?.run {

            // The top row is the first character of the year, month and day ganzhi, with "#"
            // removed, plus shichenGan. The bottom row is their second characters plus shichenZhi.
            // Example: year "A#B" gives "AB", so "A" goes on top and "B" below. Each string needs
            // at least two characters left after "#" is removed.
            val baziSb = StringBuilder()
            baziSb.append(
                cyclicalYearStr.replace(
                    "#",
                    ""
                ).substring(0, 1)
            ).append(
                " ".toString() + cyclicalMonthStr.replace(
                    "#",
                    ""
                ).substring(0, 1)
            ).append(
                " ".toString() + cyclicalDayStr.replace(
                    "#",
                    ""
                ).substring(0, 1)
            )
                .append(" ".toString() + shichenGan)
            val bazi2Sb = StringBuilder()
            bazi2Sb.append(
                cyclicalYearStr.replace(
                    "#",
                    ""
                ).substring(1, 2)
            )
                .append(" ".toString() + cyclicalMonthStr.replace("#", "").substring(1, 2))
                .append(
                    " ".toString() + cyclicalDayStr.replace(
                        "#",
                        ""
                    ).substring(1, 2)
                )
                .append(" ".toString() + shichenZhi)

            viewBinding.tvBaZi.setText(false, "", baziSb.toString(), bazi2Sb.toString())

            // 方位
            viewBinding.tvXiShen.text =
                "${ResourceUtils.getString(R.string.alc_luopan_xishen_name)}${xishenfwStr}"
            viewBinding.tvGuiShen.text =
                "${ResourceUtils.getString(R.string.alc_luopan_yanggui)}${guishenfwStr}"
            viewBinding.tvCaiShen.text =
                "${ResourceUtils.getString(R.string.alc_luopan_caishen_name)}${caishenfwStr}"
            viewBinding.tvShengMen.text =
                "${ResourceUtils.getString(R.string.alc_luopan_shengmen_name)}${shengmenfwStr}"


            //时辰
            val shichen = this@run.getShiChenSimpleArray()



            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.let {
                it.almanacData = mHuangLiData
            }
            (viewBinding.rvHours.adapter as ShiChenAdapter?)?.let {
                it.resetNotify(shichen)
            }

            //彭祖
            viewBinding.tvPengZu.text = "$pzGanLabel\n$pzZhiLabel"

            //幸运生肖
            val zodiacArr =
                context.resources.getStringArray(R.array.oms_mmc_animals)
            // The text is cleared first because the following calls append. Without this, each
            // setData would add more animals to the previous text. luckyzodiac holds three indices
            // into oms_mmc_animals. The first is drawn in a fixed highlight colour, and the other
            // two follow in plain text, separated by two spaces.
            viewBinding.tvLuckAnimal.text = ""
            TextColorUtils.appendColorText(
                viewBinding.tvLuckAnimal,
                zodiacArr[luckyzodiac[0]],
                Color.parseColor("#E04F4C")
            )
            viewBinding.tvLuckAnimal.append("  ${zodiacArr[luckyzodiac[1]]}  ${zodiacArr[luckyzodiac[2]]}")
            // 处理太神
            var tai =
                AlmanacStringUtils.optContentStr(context, this@run.taishen)
            // Outside English, the last two characters go on a second line: "WXYZ" becomes
            // "WX\nYZ". A value shorter than 2 characters throws inside the try. The catch is
            // empty, so the bottom text then keeps whatever it showed before.
            if (LanguageHelper.LANGUAGECODE != LanguageHelper.EN) {
                try {
                    tai = arrayOf(
                        tai.substring(0, tai.length - 2),
                        tai.substring(tai.length - 2)
                    )[0] + "\n" + arrayOf(
                        tai.substring(0, tai.length - 2),
                        tai.substring(tai.length - 2)
                    )[1]
                    viewBinding.tvTaiShen.setBottomText(tai)
                } catch (e: Exception) {
                }
            } else {
                viewBinding.tvTaiShen.setBottomText(tai)
            }

            // 吉神、凶煞
            viewBinding.tvJiXing.text = jishen?.replace("#", " ")
            viewBinding.tvXiongXing.text = xiongshen?.replace("#", " ")

            //飞星路虎
            val str: String =
                context.getString(
                    R.string.alc_card_feixing_hulu,
                    resources.getStringArray(R.array.oms_mmc_di_zhi)[luHu]
                )
            viewBinding.tvRiLu.setBottomText(str)

            //金赋经
            viewBinding.tvJinFu.setBottomText("${mHuangLiData!!.getJinFuJingStr()}")
            // setWuTu catches its own Throwable, so a failure there does not stop the day-note
            // sections below.
            setWuTu()

            var showState = View.GONE
            //东宫
            val dongGongStr = AlmanacDayChecker.getDongGongZeRi(context, this@run)
            viewBinding.tvDongGong.text = dongGongStr
            showState = if (dongGongStr == null || dongGongStr.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBinding.llDongGong.visibility = showState

            // 续真君
            val xzjStr = AlmanacDayChecker.getXuZhenJunZeRi(context, this@run)
            viewBinding.tvXuZhenJun.text = xzjStr
            showState = if (xzjStr == null || xzjStr.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBinding.llXuZhenJun.visibility = showState

            // 法师
            val fsStr = AlmanacDayChecker.getFaShiZeRi(context, this@run)
            viewBinding.tvFaShi.text = fsStr
            showState = if (fsStr == null || fsStr.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBinding.llFaShi.visibility = showState

            // These listeners are set again on every setData. The one on tvBaZi replaces the
            // `this` listener from init, so a tap there opens SiZhu directly and does not go
            // through onClick.
            viewBinding.llPengZu.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(
                    context, mHuangLiData!!.solar, AlmanacType.PengZuBaiJi
                )
            }
            viewBinding.tvBaZi.setOnClickListener {
                ModuleRouter.openAlmanacDetailsUI(
                    context, mHuangLiData!!.solar, AlmanacType.SiZhu
                )
            }
        }

    }

    /**
     * Runs the top block before the bottom block. Both expect initMode to have run.
     */
    private fun setDataToView() {
        setTopData()
        setBottomData()
    }

    private fun setTopData() {
        val day = mHuangLiData!!.solarDay.toString()
        // The large and small day numbers are always kept opposite: the small one is visible only
        // when tvDay is GONE. Every branch below that changes tvDay repeats the same derivation.
        viewBinding.tvDay.visibility = View.VISIBLE
        viewBinding.tvDaySmall.visibility =
            if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

        // When there is no callback, or it returns no picture, the cover is cleared and made
        // INVISIBLE, which keeps its layout space.
        val data = mAlmanacItemCallback?.getHuangLiViewModel()?.getHuangLiPicture(mHuangLiData!!)
        if (data != null) {
            // 页面已销毁时不加载图片
            if (context is Activity && (context as Activity?)?.isDestroyed != true) {
                viewBinding.ivCover.visibility = VISIBLE
                // The loader depends on the file_url suffix. ".svga" goes to SVGAParser and hides
                // the day number up front. ".gif" goes to Glide as a GIF. Anything else loads
                // image_url with Glide. In both Glide branches the day number is hidden when the
                // image is ready and shown again on failure.
                if (data.file_url != null && data.file_url.endsWith(".svga")) {
                    viewBinding.tvDay.visibility = View.GONE
                    viewBinding.tvDaySmall.visibility =
                        if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                    // Captures the data this request was made for. The callbacks compare it by
                    // reference with the current field and drop the result if setData has moved
                    // on, so a late decode does not replace another day's cover.
                    val requestData = mHuangLiData
                    val parser = SVGAParser.shareParser()
                    parser.init(context)
                    parser.decodeFromURL(URL(data.file_url), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (requestData !== mHuangLiData) return

                            viewBinding.ivCover.setFillMode(SVGAImageView.FillMode.Backward)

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

                } else if (data.file_url != null && data.file_url.endsWith(".gif")) {
                    // 网络的图片
                    Glide.with(context)
                        .asGif()
                        .load(data.file_url)
                        .addListener(object : RequestListener<GifDrawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewBinding.tvDay.visibility = View.VISIBLE
                                viewBinding.tvDaySmall.visibility =
                                    if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                // Returning false lets Glide continue its normal handling of the
                                // target after this listener runs.
                                return false
                            }

                            override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any,
                                target: Target<GifDrawable?>,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewBinding.tvDay.visibility = View.GONE
                                viewBinding.tvDaySmall.visibility =
                                    if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                return false
                            }
                        })
                        .into(viewBinding.ivCover)

                } else {
                    // 网络的图片
                    Glide.with(context)
                        .load(data.image_url)
                        .addListener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewBinding.tvDay.visibility = View.VISIBLE
                                viewBinding.tvDaySmall.visibility =
                                    if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewBinding.tvDay.visibility = View.GONE
                                viewBinding.tvDaySmall.visibility =
                                    if (viewBinding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                                return false
                            }
                        })
                        .into(viewBinding.ivCover)

                }
            }
        } else {
            viewBinding.ivCover.setImageDrawable(null)
            viewBinding.ivCover.visibility = INVISIBLE
        }

        // 图片点击事件
        viewBinding.ivCover.setMultipleClick {
            if (data?.jump_url.isNullOrBlank()) {
                viewBinding.blockTop.callOnClick()
            } else {
                WebLauncher.launchWeb(data?.jump_url)
            }
        }

        viewBinding.tvDay.text = day
        viewBinding.tvDaySmall.text = day

        //农历日期
        var bigXiao = "小"
        if (mHuangLiData!!.maxLunarDays == 30) {
            bigXiao = "大"
        }
        var lunarDateStr =
            mHuangLiData!!.lunarMonthStr + "(" + bigXiao + ")" + mHuangLiData!!.lunarDayStr
        // The year line begins with a line break and puts 年 after the year's ganzhi.
        val nianStr = String.format(
            "\n%s年",
            AlmanacStringUtils.optString(mHuangLiData!!.cyclicalYearStr)
        )
        viewBinding.tvLunarDate.setTopText(lunarDateStr)
        viewBinding.tvLunarDate.setBottomText(nianStr)

        //距离节气天数
        if (mHuangLiData!!.jieqi == -1) {
            val nextSolarTerms = FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
            val jieQiName = Lunar.getJieQiString(nextSolarTerms.jieqi)
            val distance =
                DateUtils.absOffsetDays(mHuangLiData!!.solar, nextSolarTerms.solar)
            val tvstr = String.format(
                "距%s%s天", jieQiName, distance
            )
            viewBinding.tvSolarTerms.text = tvstr
        } else {
            viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
        }

        //福九
        if (mHuangLiData!!.fujiuStr != null && mHuangLiData!!.fujiuStr.length > 0) {
            // 月 becomes "." and 日 is removed, so a value like "3月12日" reads "3.12". The view is
            // hidden when the string is null or empty.
            val fujiu = mHuangLiData!!.fujiuStr.replace("月", ".").replace("日", "")
            viewBinding.tvFuJiu.text = String.format("%s", fujiu)
            viewBinding.tvFuJiu.visibility = View.VISIBLE
        } else {
            viewBinding.tvFuJiu.visibility = View.GONE
        }
        //周
        viewBinding.tvWeek.setTopText(mHuangLiData!!.weekCNStr)
        viewBinding.tvWeek.setBottomText(mHuangLiData?.weekENStr?.uppercase())
        //今日节日
        viewBinding.tvFestival.text = ""
        // Qilin, fenghuang and tanbing days are added as unnamed Feast entries ahead of the
        // preference-filtered festivals, so they appear in the leftmost columns.
        val showList = ArrayList<Feast>()
        if (mHuangLiData!!.isQilin) {
            showList.add(Feast(0,0,0,0,ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (mHuangLiData!!.isFenghuang) {
            showList.add(Feast(0,0,0,0,ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (mHuangLiData!!.isTanbing) {
            showList.add(Feast(0,0,0,0,ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        showList.addAll(filterFeastList)
        //节日名称的最大长度
        var maxNameLen = 0
        for (feast in showList) {
            // This is the longest name length, capped at 6.
            maxNameLen = min(max(maxNameLen, feast.name.length), 6)
        }

        // 节日名称竖排显示，每行取各节日的同一个字
        for (i in 0..maxNameLen) {
            var str = ""
            for (feast in showList) {
                val word = if (i < feast.name.length) {
                    if (feast.name.length - 1 > maxNameLen && i == maxNameLen - 1) {
                        "："
                    } else if (feast.name.length - 1 > maxNameLen && i == maxNameLen) {
                        feast.name[feast.name.length - 1]
                    } else {
                        feast.name[i]
                    }
                } else "　"
                str += "$word"
            }
            viewBinding.tvFestival.append("$str\n")
        }
        viewBinding.tvFestival.setMultipleClick {
            fesMore()
        }

        //六曜
        viewBinding.tvLiuYao.setBottomText(mHuangLiData?.let { it.getLiuYaoStr() })
    }

    /**
     * 设置五兔数据
     */
    private fun setWuTu() {
        try {
            viewBinding.tvWuTu1.text =
                WuTuCalculator.getWuTuDay(mHuangLiData!!.solar).translate()
            viewBinding.tvWuTu2.text =
                WuTuCalculator.getWuTuHour(mHuangLiData!!.lunar).translate()
            viewBinding.tvWuTu3.text = ResourceUtils.getString(
                R.string.alc_wutu_sun_hour,
                WuTuCalculator.getWuTuSunHour(mHuangLiData!!.lunar)
            )
            viewBinding.tvWuTu4.text = ResourceUtils.getString(
                R.string.alc_wutu_moon_hour,
                WuTuCalculator.getWuTuMoonHour(mHuangLiData!!.lunar)
            )
            viewBinding.llTianYuan.setMultipleClick {
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Called once from the constructor. Every lambda reads mHuangLiData only when tapped, so the
     * handlers follow whichever day setData last stored.
     */
    override fun init() {
        super.init()
        viewBinding.root.setOnClickListener {

        }
        viewBinding.tvSolarTerms.setMultipleClick {
            fesTip()
        }
        viewBinding.tvHuangHeiDao.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.HuangDao)
        }
        viewBinding.blockLuoPan.setOnClickListener {
            // Passes the current data to the host callback. Nothing happens while there is no
            // callback or no data.
            if (mAlmanacItemCallback != null) {
                mHuangLiData?.let { d -> mAlmanacItemCallback.onItemClick(d, 22) }
            }
        }
        viewBinding.blockLuoPan.setOnClickListener {
            if (mAlmanacItemCallback != null) {
                mHuangLiData?.let { d -> mAlmanacItemCallback.onItemClick(d, 22) }
            }
        }
        // These views route through onClick below, which dispatches on the view id.
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        viewBinding.llWuXing.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        viewBinding.blockLuckyAnimal.setMultipleClick {
            ModuleRouter.openAlmanacDetailsUI(
                context, mHuangLiData!!.solar, AlmanacType.XingYunShengXiao
            )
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

        viewBinding.llDongGong.setMultipleClick {
            ModuleProviders.getInstance().getFeatureProvider().openBookCourseMainUi(context)
        }
        viewBinding.llXuZhenJun.setMultipleClick {
            ModuleProviders.getInstance().getFeatureProvider().openBookCourseMainUi(context)
        }
        viewBinding.llFaShi.setMultipleClick {
            ModuleProviders.getInstance().getFeatureProvider().openBookCourseMainUi(context)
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

    }

    /**
     * Chooses the detail screen by view id, and tvYi and tvJi open the same YiJi screen. Ids not
     * listed here do nothing.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.alc_normal_huangli_chong_view) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)
        } else if (id == R.id.tvYi) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
        } else if (id == R.id.tvJi) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
        } else if (id == R.id.tvShiChen) {
            ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
        } else if (id == R.id.tvLuckAnimal) {

        } else if (id == R.id.tvTaiShen) {
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
        }
    }

    override fun sensorChanged(event: SensorEvent) {
        // Changes in values[0] smaller than 1 are ignored. Example: with mTemp at 120.0, a reading
        // of 120.6 is dropped and 121.2 updates the compass. values[1] and values[2] go through
        // caculatePos.
        if (abs(mTemp - event.values[0]) < 1) {
            return
        }
        mTemp = event.values[0]
        viewBinding.compassView.update(event.values[0], caculatePos(event.values[1], event.values[2]))
    }

    /**
     * Fixes the call order to store, then colour mode, then views. Although the parameter is
     * nullable, initMode dereferences the data with !!, so passing null throws.
     */
    fun setData(data: AlmanacData?) {
        mHuangLiData = data
        initMode()
        setDataToView()
    }

    /**
     * 获取指定时间的后一个节气
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        // A fresh Calendar is set to the same instant, so the add below does not change
        // data.solar.
        val date = Calendar.getInstance()
        date.time = data.solar.time
        // Returns the month's jie if the day comes before it by compareCalendar, otherwise the
        // month's qi if the day comes before that. Otherwise it moves one month ahead and asks
        // Lunar for term index month*2. Example: a day after both terms of month index 2 gives
        // month 3 and index 6. In December the add rolls over to the next year with index 0. Each
        // branch throws if the provider returns null.
        return if (DateUtils.compareCalendar(date, data.jieInMonth) < 0) {
            AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(date, data.qiInMonth) < 0) {
            AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            date.add(Calendar.MONTH, 1)
            val solartermsCalendar = Lunar.getSolarTermCalendar(
                date[Calendar.YEAR],
                date[Calendar.MONTH] * 2
            )
            AlmanacDataProvider.getFullData(context, solartermsCalendar)!!
        }
    }


}
