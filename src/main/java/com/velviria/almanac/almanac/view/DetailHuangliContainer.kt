/*
 * Displays one day of almanac data in an inflated layout: a large day number or animated cover at
 * the top, lunar and week text, a vertical festival column, and lower blocks for directions,
 * zodiac images, Yi/Ji lists, five-element rows and several detail rows. setData stores the
 * AlmanacData, picks a green or red mode, recolours the views, then fills the top and bottom
 * halves, and every later click handler reads the stored data. An orientation sensor listener
 * drives compassView; it is registered during construction and on attach, and removed on detach.
 * Taps are routed by view id to ModuleRouter screens, with an EventTracker event for most of them.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliNewGmBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.bean.HuangLiPicture
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.appendColorAndSize
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.liteversion.widget.PicsurroundView
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.feast.core.Feast
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.umeng.analytics.MobclickAgent
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import app.analytics2.EventTracker
import app.helper.LanguageHelper
import app.route.WebLauncher
import java.net.URL
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sin

/**
 * Serves as its own View.OnClickListener, so one onClick dispatches by view id for every view
 * registered with `this` in init; mAlmanacItemCallback may be null, in which case no cover picture
 * is loaded and the blockLuoPan tap does nothing.
 */
open class DetailHuangliContainer(context: Context, private val mAlmanacItemCallback: HuangLiListener?) : ConstraintLayout(context),
    View.OnClickListener {

    /**
     * The two colour modes held in mCurrentMode; MODE_RED also switches the zodiac drawables to
     * the red set in getAnimalDrawableResource.
     */
    companion object {
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this container,
     * which is what lets the findViewById calls in init find them.
     */
    private val viewBinding: AlmanacItemHuangliNewGmBinding = AlmanacItemHuangliNewGmBinding.inflate(getLayoutInflater(this), this, true)

    /**
     * Recomputed by initMode on every setData, before any view is filled, because changeColor, the
     * Yi/Ji icons and the zodiac drawable names all read it.
     */
    private var mCurrentMode = MODE_GREEN

    /**
     * Set only by setData; the SVGA callbacks compare their captured copy against this field by
     * identity to drop results meant for an earlier date.
     */
    private var mHuangLiData: AlmanacData? = null
    /**
     * The four left labels are recoloured per mode in changeColor, and the four right labels below
     * receive the direction texts in setBottomData.
     */
    private var mLuopanXiLeft: TextView? = null
    private var mLuopanCaiLeft: TextView? = null
    private var mLuopanGuiLeft: TextView? = null
    private var mLuopanShengLeft: TextView? = null

    private var mLuopanXiRight: TextView? = null
    private var mLuopanCaiRight: TextView? = null
    private var mLuopanGuiRight: TextView? = null
    private var mLuopanShengRight: TextView? = null
    /**
     * The zhengchong view whose top and bottom texts come from animalzcStr and animalcsnsStr; the
     * two ImageViews below hold the plain and mirrored zodiac pictures.
     */
    private var mChongView: PicsurroundView? = null
    private var mZhengIv: ImageView? = null
    private var mChongIv: ImageView? = null
    private var mJxtianganTv: TextView? = null
    private var mJxdizhiTv: TextView? = null
    private var mJxjixiongTv: TextView? = null
    /**
     * Azimuth in degrees of the last sensor event passed on to compassView; the 1° skip test in
     * sensorChanged compares against it.
     */
    private var mLastAzimuth = 0.0f

    /**
     * True only when init found a default orientation sensor; the register and unregister helpers
     * do nothing while it is false.
     */
    private var mIsSupportSensor: Boolean = false
    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null
    private var mSensorEventListener: SensorEventListener? = null // 罗盘

    /**
     * Runs after the property initializers declared above it, so viewBinding is already inflated
     * when init() looks up views.
     */
    init {
        init()
    }

    /**
     * All view lookups happen before the sensor check, so the early return on devices without an
     * orientation sensor still leaves every field set and only skips the listener setup.
     */
    fun init() {
        // Giving the root a listener makes it clickable, so taps on empty areas of the card are
        // consumed here and do not reach the parent.
        viewBinding.root.setOnClickListener { e ->
            //consumed
        }
        // These views share the onClick dispatcher; the four blocks below use their own lambdas,
        // and all of them read mHuangLiData!!, so they expect setData to have run first.
        viewBinding.tvSolarTerms.setOnClickListener(this)
        viewBinding.tvFestival.setOnClickListener(this)
        viewBinding.tvDay.setOnClickListener(this)
        viewBinding.tvHuangHeiDao.setOnClickListener(this)
        viewBinding.blockLuoPan.setOnClickListener(this)
        viewBinding.compassView.setOnClickListener(this)
        viewBinding.tvYi.setOnClickListener(this)
        viewBinding.tvJi.setOnClickListener(this)
        viewBinding.tvWuXing.setOnClickListener(this)
        viewBinding.tvShiChen.setOnClickListener(this)
        viewBinding.tvBaZi.setOnClickListener(this)
        viewBinding.tvPengZu.setOnClickListener(this)
        viewBinding.tvLuckAnimal.setOnClickListener(this)
        viewBinding.tvTaiShen.setOnClickListener(this)
        setMultipleClick(viewBinding.tvWuHo) {
            EventTracker.onEvent(context, "V234_huangli_view_wuhou", "物候")
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.WuHou)
        }
        setMultipleClick(viewBinding.tvLuckStar) {
            EventTracker.onEvent(context, "V234_huangli_view_jixing", "每日吉星")
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JiShen)
        }
        setMultipleClick(viewBinding.tvRiLu) {
            EventTracker.onEvent(context, "V234_huangli_view_rilv", "日禄")
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.RiLu)
        }
        // 金符经
        viewBinding.tvJinFu.setOnClickListener {
            EventTracker.onEvent(context, "V234_huangli_view_jinfujing", "金符经")
            ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.JinFuJing)
        }

        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no such sensor, which is the case
        // tested a few lines below.
        mSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        // 初始化冲煞、时辰、吉神方位视图
        findViewById<View>(R.id.alc_normal_huangli_chong_view).setOnClickListener(this)
        mChongView = findViewById<View>(R.id.alc_normal_huangli_zhengchong_view) as PicsurroundView
        mZhengIv = findViewById<View>(R.id.alc_normal_huangli_chong_zheng_view) as ImageView
        mChongIv = findViewById<View>(R.id.alc_normal_huangli_chong_chong_view) as ImageView
        mJxtianganTv = findViewById<View>(R.id.alc_normal_huangli_shichen_gan_text) as TextView
        mJxdizhiTv = findViewById<View>(R.id.alc_normal_huangli_shichen_zhi_text) as TextView
        mJxjixiongTv = findViewById<View>(R.id.alc_normal_huangli_shichen_jixiong_text) as TextView
        mLuopanXiLeft = findViewById<View>(R.id.alc_normal_huangli_jishen_xi_left) as TextView
        mLuopanCaiLeft = findViewById<View>(R.id.alc_normal_huangli_jishen_cai_left) as TextView
        mLuopanGuiLeft = findViewById<View>(R.id.alc_normal_huangli_jishen_gui_left) as TextView
        mLuopanShengLeft = findViewById<View>(R.id.alc_normal_huangli_jishen_sheng_left) as TextView
        mLuopanXiRight = findViewById<View>(R.id.alc_normal_huangli_jishen_xi_tv) as TextView
        mLuopanCaiRight = findViewById<View>(R.id.alc_normal_huangli_jishen_cai_tv) as TextView
        mLuopanGuiRight = findViewById<View>(R.id.alc_normal_huangli_jishen_gui_tv) as TextView
        mLuopanShengRight = findViewById<View>(R.id.alc_normal_huangli_jishen_sheng_tv) as TextView
        // Without a sensor the listener stays null, so registerSensorListener and unre both skip
        // their work for the lifetime of this view.
        if (mSensor == null) {
            mIsSupportSensor = false
            return
        }
        mIsSupportSensor = true
        // Accuracy changes are ignored; each reading is forwarded to sensorChanged, which filters
        // and draws it.
        mSensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                this@DetailHuangliContainer.sensorChanged(event)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
                // do nothing
            }
        }
        // Registers as soon as the view is built; onAttachedToWindow calls the same helper again
        // through registerListener(true).
        registerSensorListener()
    }

    /**
     * The parameter is nullable, but initMode dereferences the data with !!, so callers must pass
     * a non-null value. initMode has to run before setDataToView because the icons and zodiac
     * drawables chosen there depend on the mode.
     */
    fun setData(data: AlmanacData?) {
        this.mHuangLiData = data
        initMode()
        setDataToView()
        setGuideView()
    }

    /**
     * 是否是绿色UI
     */
    private fun isGreen(): Boolean {
        // Any mode value other than MODE_GREEN counts as red here.
        return mCurrentMode == MODE_GREEN
    }

    /**
     * 获取当前模式颜色
     */
    private fun getCurrentColor(): Int {
        // Resolves the first colour of the current mode from resources on each call; changeColor
        // calls it once per view.
        return if (isGreen()) ContextCompat.getColor(context, R.color.alc_hl_color_green_first) else ContextCompat.getColor(context, R.color.alc_hl_color_red_first)
    }

    private fun setGuideView() {
    }

    private fun initMode() {
        // Checks run in order and the first match wins: a holiday that is not TiaoXiu, then a
        // public holiday, then a caiTuId for which hasJieQiOrJieRi is true all give red; anything
        // else is green. For example, isHoliday and isTiaoXiu both true, not a public holiday and
        // no JieQi or JieRi gives green. Both branches then recolour the views.
        if (mHuangLiData!!.isHoliday && !mHuangLiData!!.isTiaoXiu) {
            mCurrentMode = MODE_RED
            changeColor()
        } else {
            mCurrentMode = if (mHuangLiData!!.isPublicHoliday) { // 公众假日： 显示红色
                MODE_RED
            } else  // 普通彩图的处理直接节气或者重要节日有红色
            {
                if (AlmanacDataFactory.hasJieQiOrJieRi(mHuangLiData!!.caiTuId)) {
                    MODE_RED
                } else {
                    MODE_GREEN
                }
            }
            changeColor()
        }
    }

    private fun changeColor() {
        val guideDrawable = ContextCompat.getDrawable(context, if (isGreen()) R.drawable.alc_shape_green_guide else R.drawable.alc_shape_red_guide)!!
        guideDrawable.setBounds(0, 0, guideDrawable.intrinsicWidth, guideDrawable.intrinsicHeight)
        // Each text view gets the mode colour; tvHuangHeiDao and mChongView only have their top
        // text recoloured, through setTopTextColor.
        viewBinding.tvDay.setTextColor(getCurrentColor())
        viewBinding.tvDaySmall.setTextColor(getCurrentColor())
        viewBinding.tvLunarDate.setTextColor(getCurrentColor())
        viewBinding.tvWeek.setTextColor(getCurrentColor())
        viewBinding.tvWuXing.setTextColor(getCurrentColor())
        viewBinding.tvPengZu.setTextColor(getCurrentColor())
        viewBinding.tvLuckAnimal.setTextColor(getCurrentColor())
        viewBinding.tvBaZi.setTextColor(getCurrentColor())
        viewBinding.tvTaiShen.setTextColor(getCurrentColor())
        viewBinding.tvHuangHeiDao.setTopTextColor(getCurrentColor())
        viewBinding.tvWuHo.setTextColor(getCurrentColor())
        viewBinding.tvLuckStar.setTextColor(getCurrentColor())
        viewBinding.tvRiLu.setTextColor(getCurrentColor())
        viewBinding.tvJinFu.setTextColor(getCurrentColor())
        mChongView!!.setTopTextColor(getCurrentColor())
        // Both outline drawables are loaded on every call, and the one matching the mode becomes
        // the background of all four left direction labels.
        val leftgreen = ContextCompat.getDrawable(context, R.drawable.alc_shape_green_round_line)
        val leftred = ContextCompat.getDrawable(context, R.drawable.alc_shape_red_round_line)
        mLuopanXiLeft!!.background = if (isGreen()) leftgreen else leftred
        mLuopanXiLeft!!.setTextColor(getCurrentColor())
        mLuopanCaiLeft!!.background = if (isGreen()) leftgreen else leftred
        mLuopanCaiLeft!!.setTextColor(getCurrentColor())
        mLuopanGuiLeft!!.background = if (isGreen()) leftgreen else leftred
        mLuopanGuiLeft!!.setTextColor(getCurrentColor())
        mLuopanShengLeft!!.background = if (isGreen()) leftgreen else leftred
        mLuopanShengLeft!!.setTextColor(getCurrentColor())
    }

    private fun setDataToView() {
        setTopData()
        setBottomData()
    }

    /**
     * Registers only when a sensor was found and the manager, listener and sensor are all
     * non-null, at the SENSOR_DELAY_GAME rate.
     */
    private fun registerSensorListener() {
        if (mIsSupportSensor) {
            if (mSensorManager != null && mSensorEventListener != null && mSensor != null) {
                mSensorManager!!.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_GAME)
                return
            }
        }
    }

    private fun unre() {
        try {
            if (mIsSupportSensor) {
                if (mSensorManager != null && mSensorEventListener != null) {
                    // unregisterListener with only the listener removes it from every sensor it
                    // was registered for; any exception is caught and ignored.
                    mSensorManager!!.unregisterListener(mSensorEventListener)
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * 根据传感器的倾斜角度计算出对应的动画值
     *
     * @return 返回double[]，第一个代表x轴，第二个代表y轴
     */
    private fun caculatePos(angle: Float, sign: Float): DoubleArray {
        val dx = sin(Math.toRadians(sign.toDouble()))
        val dy = sin(Math.toRadians(angle.toDouble()))
        return doubleArrayOf(dx, dy)
    }

    /**
     * 传感器变化回调
     */
    private fun sensorChanged(event: SensorEvent) {
        // Skips events whose azimuth moved less than 1° from the last one drawn. mLastAzimuth starts at
        // 0, so early events with an azimuth under 1° are dropped. The raw difference is used, so
        // a step from 359.5 to 0.2 counts as a large change.
        if (abs(mLastAzimuth - event.values[0]) < 1) {
            return
        }
        // For a TYPE_ORIENTATION event, values[0] is the azimuth and values[1] and values[2] are
        // the two tilt angles used for the offset.
        val values = event.values
        mLastAzimuth = values[0]
        val angle = mLastAzimuth // 面板旋转角度
        // compassView gets the raw azimuth together with the x/y pair from caculatePos.
        viewBinding.compassView.update(angle, caculatePos(values[1], values[2]))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers the sensor each time the view is attached again, pairing with the
        // unregister in onDetachedFromWindow.
        registerListener(true)
    }

    /**
     * 从窗口移除时解注册
     */
    override fun onDetachedFromWindow() {
        // The sensor listener is removed before the superclass detaches, so no further readings
        // reach compassView once the view is off screen.
        registerListener(false)
        super.onDetachedFromWindow()
    }

    /**
     * Public entry point for turning the compass listener on or off; any exception from either
     * helper is caught and ignored.
     */
    fun registerListener(isRegister: Boolean) {
        try {
            if (isRegister) {
                registerSensorListener()
            } else {
                unre()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun setTopData() {
        // 日期
        val dayStr = mHuangLiData!!.solarDay.toString()

        // 日期
        viewBinding.tvDay.visibility = VISIBLE
        // tvDaySmall is always given the opposite visibility of tvDay, a pattern repeated after
        // every cover change, so exactly one day number shows; here it becomes GONE because tvDay
        // was just made visible.
        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE

        // 顶部背景图
        val huangLiViewModel = mAlmanacItemCallback?.getHuangLiViewModel()
        // Null when there is no callback, no view model, or no picture for this date; the else
        // branch below then clears and hides the cover.
        val huangLiPicture: HuangLiPicture? = huangLiViewModel?.getHuangLiPicture(mHuangLiData!!)
        if (huangLiPicture != null) {
            viewBinding.ivCover.visibility = VISIBLE
            // The file suffix check is case-sensitive. For SVGA the large day number is hidden
            // before decoding starts and is restored only by onError.
            if (huangLiPicture.file_url != null && huangLiPicture.file_url!!.endsWith(".svga")) {
                viewBinding.tvDay.visibility = GONE
                viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility == GONE) VISIBLE else GONE
                // 后景
                val requestData = mHuangLiData
                val parser = SVGAParser.shareParser()
                parser.init(context)
                // decodeFromURL reports back asynchronously through the ParseCompletion below.
                parser.decodeFromURL(URL(huangLiPicture.file_url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        if (requestData !== mHuangLiData) return
                        val drawable = SVGADrawable(svgaVideoEntity)
                        viewBinding.ivCover.setImageDrawable(drawable)
                        viewBinding.ivCover.startAnimation()
                    }

                    override fun onError() {
                        if (requestData !== mHuangLiData) return
                        viewBinding.tvDay.visibility = VISIBLE
                        viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE
                    }
                })
            } else {
                // GIF covers load file_url as an animated GifDrawable, while any other picture
                // loads image_url as a plain Drawable; both listeners swap the day-number views
                // depending on success or failure.
                if (huangLiPicture.file_url != null && huangLiPicture.file_url!!.endsWith(".gif")) {
                    Glide.with(this@DetailHuangliContainer.context).asGif().load(huangLiPicture.file_url).addListener(object : RequestListener<GifDrawable?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean): Boolean {
                            viewBinding.tvDay.visibility = VISIBLE
                            viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE
                            // Returning false lets Glide carry on with its normal handling of the
                            // target, so the listener only toggles the day-number views.
                            return false
                        }

                        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            viewBinding.tvDay.visibility = GONE
                            viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE
                            return false
                        }
                    }).into(viewBinding.ivCover)
                } else {
                    Glide.with(this@DetailHuangliContainer.context).load(huangLiPicture.image_url).addListener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            viewBinding.tvDay.visibility = VISIBLE
                            viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            viewBinding.tvDay.visibility = GONE
                            viewBinding.tvDaySmall.visibility = if (viewBinding.tvDay.visibility != GONE) GONE else VISIBLE
                            return false
                        }
                    }).into(viewBinding.ivCover)
                }
            }
        } else {
            // With no picture, the cover is cleared and hidden, and the large day number stays visible.
            viewBinding.ivCover.setImageDrawable(null)
            // INVISIBLE rather than GONE keeps the cover's space in the layout.
            viewBinding.ivCover.visibility = INVISIBLE
        }
        // Set again on every setData, so the lambda captures the picture of the latest date only.
        setMultipleClick(viewBinding.ivCover) {
            // 有jump_url则打开网页，否则触发日期的点击
            if (huangLiPicture?.jump_url.isNullOrBlank()) {
                // With a null or blank jump_url the tap is passed on to tvDay's own listener,
                // which is this view's onClick.
                viewBinding.tvDay.callOnClick()
            } else {
                WebLauncher.launchWeb(huangLiPicture?.jump_url)
            }
        }
        // Both day views carry the same text, so switching visibility never shows a stale number.
        viewBinding.tvDay.text = dayStr
        viewBinding.tvDaySmall.text = dayStr

        // 农历日期
        val month = mHuangLiData!!.lunarMonthStr
        val day = mHuangLiData!!.lunarDayStr
        val y = mHuangLiData!!.cyclicalYearStr
        // Single-element vararg for String.format; the year string is passed through optString
        // before being appended on a second line with "年".
        val n = arrayOf<Any>(
            AlmanacStringUtils.optString(y)
        )
        val m = "$month$day"
        viewBinding.tvLunarDate.text = m
        // The cyclical year goes on a new line in a fixed brown colour and the sp12 size, after
        // the lunar month and day.
        viewBinding.tvLunarDate.appendColorAndSize(String.format("\n%s年", *n), Color.parseColor("#A16D32"), R.dimen.sp12)

        // 节气
        val days: Int
        // -1 means this date is not a solar-term day; the text then counts the days to the next
        // term, for example 5 days to term X gives "距X5天".
        val jieQiIndex = mHuangLiData!!.jieqi
        if (jieQiIndex == -1) {
            val huangLi = FestivalHelper.getNextSolarTerms(mHuangLiData!!, true)
            val huangLiJieQiIndex = huangLi.jieqi
            if (huangLiJieQiIndex != -1) {
                days = DateUtils.absOffsetDays(mHuangLiData!!.solar, huangLi.solar)
                val nTerms = arrayOf<Any>(
                    Lunar.getJieQiString(huangLiJieQiIndex), days
                )
                viewBinding.tvSolarTerms.text = String.format("距%s%s天", *nTerms)
            }
        } else {
            viewBinding.tvSolarTerms.text = mHuangLiData!!.jieQiTimeStr
        }
        // Each "月" becomes "." and each "日" is dropped before the result is appended in red on a
        // new line below the solar-term text.
        if (mHuangLiData!!.fujiuStr != null && mHuangLiData!!.fujiuStr.length > 0) {
            val fuJiu = ContextCompat.getColor(context, R.color.alc_base_red)
            val m2 = arrayOf<Any>(
                mHuangLiData!!.fujiuStr.replace("月", ".").replace("日", "")
            )
            viewBinding.tvSolarTerms.appendColorAndSize(String.format("\n%s", *m2), fuJiu, R.dimen.sp14)
        }

        // 星期
        val weekCnStr = mHuangLiData!!.weekCNStr
        // The Chinese weekday is followed by a line break, then the English weekday is appended in
        // upper case with the default locale, trimmed by trimIndent, in brown at sp12.
        viewBinding.tvWeek.text = "$weekCnStr\n"
        viewBinding.tvWeek.appendColorAndSize(mHuangLiData!!.weekENStr.uppercase(Locale.getDefault()).trimIndent(), Color.parseColor("#A16D32"), R.dimen.sp12)

        // 节日
        viewBinding.tvFestival.text = ""
        // Cleared first because the column is built with append, one row per character position.
        val festivalList = ArrayList<Feast>()

        // 麒麟、凤凰现世
        if (mHuangLiData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
            val qilinFest = Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_ql))
            festivalList.add(qilinFest)
        }
        if (mHuangLiData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
            val fenghuangFest = Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_fh))
            festivalList.add(fenghuangFest)
        }
        // 弹冰事件 type = 传统节日
        if (mHuangLiData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
            val tanbingFest = Feast(0, 0, Feast.FESTIVAL_TYPE_TRADITION, 0, ResourceUtils.getString(R.string.alc_data_tanbing))
            festivalList.add(tanbingFest)
        }
        // The solar-term name joins the festival column only when the HLFestivalImg preference is
        // off and today is a solar-term day.
        if (!AlmanacPreferences.getHLFestivalImg(context)) {
            if (jieQiIndex != -1) {
                val jieQiName = mHuangLiData!!.jieQiName
                festivalList.add(Feast(0, 0, 0, 0, jieQiName))
            }
        }
        if (mHuangLiData!!.festivalList != null) {
            // Each festival is kept only if its own type's preference is enabled; types with no
            // enabled preference are left out of the column.
            for (f: Feast in mHuangLiData!!.festivalList) {
                if ((AlmanacPreferences.getJrTraditional(context) && (f.festivalType == Feast.FESTIVAL_TYPE_TRADITION))) {
                    festivalList.add(f)
                } else if (AlmanacPreferences.getJrNative(context) && (f.festivalType == Feast.FESTIVAL_TYPE_NATIVE)) {
                    festivalList.add(f)
                } else if (AlmanacPreferences.getJrInternational(context) && (f.festivalType == Feast.FESTIVAL_TYPE_INTERNATION)) {
                    festivalList.add(f)
                } else if (AlmanacPreferences.getJrDaoJiao(context) && (f.festivalType == Feast.FESTIVAL_TYPE_DAO)) {
                    festivalList.add(f)
                } else if (AlmanacPreferences.getJrFojiao(context) && (f.festivalType == Feast.FESTIVAL_TYPE_FO)) {
                    festivalList.add(f)
                }
            }
        }
        // Becomes the length of the longest name, capped at 6: names of 4 and 8 characters give 6,
        // and an empty list leaves 0.
        var maxLen = 0

        // 1.遍历最长的
        for (f: Feast in festivalList) {
            maxLen = min(maxLen.coerceAtLeast(f.name.length).toDouble(), 6.0).toInt()
        }

        // 2. 把节日名逐字竖排，每行取各节日的一个字
        for (i in 0..maxLen) {
            var nameStr: String? = ""
            for (f: Feast in festivalList) {
                // The loop covers 0..maxLen inclusive, so maxLen+1 rows are written and each
                // festival becomes one column. A name longer than maxLen+1 has '：' in row maxLen-1
                // and its last character in row maxLen; with maxLen 6, "ABCDEFGH" shows
                // A,B,C,D,E,'：',H, while a 7-character name shows in full. Shorter names are
                // padded with full-width spaces.
                val c: Char = if (i < f.name.length) {
                    if ((f.name.length - 1) > maxLen && i == maxLen - 1) {
                        '：'
                    } else if ((f.name.length - 1) > maxLen && i == maxLen) {
                        f.name[f.name.length - 1]
                    } else {
                        f.name[i]
                    }
                } else {
                    '　'
                }
                nameStr = nameStr + c
            }
            viewBinding.tvFestival.append(nameStr + "\n")
        }
    }

    /**
     * 设置下半部分内容
     */
    private fun setBottomData() {
        // 罗盘
        mLuopanXiRight!!.text = mHuangLiData!!.xishenfwStr
        // The four direction strings go to the right labels, next to the left labels recoloured in
        // changeColor.
        mLuopanCaiRight!!.text = mHuangLiData!!.caishenfwStr
        mLuopanGuiRight!!.text = mHuangLiData!!.guishenfwStr
        mLuopanShengRight!!.text = mHuangLiData!!.shengmenfwStr

        // 黄黑道
        viewBinding.tvHuangHeiDao.topText = mHuangLiData!!.huangdaoStr
        viewBinding.tvHuangHeiDao.bottomText = mHuangLiData!!.xingshenStr

        // 冲煞
        mChongView!!.topText = mHuangLiData!!.animalzcStr
        mChongView!!.bottomText = mHuangLiData!!.animalcsnsStr
        // The day's animal goes into mZhengIv as-is, while animalzc is decoded and mirrored for
        // mChongIv; both names are resolved by getAnimalDrawableResource, so the current mode
        // decides between red and green artwork.
        var drawableId = getAnimalDrawableResource(mHuangLiData!!.animal)
        mZhengIv!!.setImageResource(drawableId)
        drawableId = getAnimalDrawableResource(mHuangLiData!!.animalzc)
        val bmp = BitmapFactory.decodeResource(context.resources, drawableId)
        val matrix = Matrix()
        // 镜像x轴
        matrix.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
        // 翻转
        val bmpReverse = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        // The decoded source is no longer needed once createBitmap has produced the mirrored copy.
        bmp.recycle()
        mChongIv!!.setImageBitmap(bmpReverse)

        // 宜：当无宜事项时显示空
        val yi = mHuangLiData!!.yidata?.toString() ?: ""
        var yiStr = yi
        if (yiStr.isEmpty()) {

        } else {
            // 修改分隔符并换行
            if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
                yiStr = yi.replace("#", ", ")
            } else {
                val arrayStr = yi.split("#").toTypedArray()
                yiStr = getYiji(arrayStr)
            }
        }
        viewBinding.tvYi.text = yiStr

        // 忌：当无忌事项时显示空
        val ji = mHuangLiData!!.jidata?.toString() ?: ""
        var jiStr = ji
        if (jiStr.isEmpty()) {

        } else {
            // 修改分隔符并换行
            if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
                jiStr = ji.replace("#", ", ")
            } else {
                val arrayStr = ji.split("#").toTypedArray()
                jiStr = getYiji(arrayStr)
            }
        }
        viewBinding.tvJi.text = jiStr
        // icon根据当前模式颜色变更
        var tt = 0
        // The mode-coloured icons are set in the top position of the compound drawables, so they
        // sit above the Yi and Ji texts.
        tt = if (isGreen()) R.drawable.almanac_yi_green else R.drawable.almanac_yi_red
        val left = ResourceUtils.getDrawable(tt)
        viewBinding.tvYi.setCompoundDrawablesWithIntrinsicBounds(null, left, null, null)
        tt = if (isGreen()) R.drawable.almanac_ji_green else R.drawable.almanac_ji_red
        val right = ResourceUtils.getDrawable(tt)
        viewBinding.tvJi.setCompoundDrawablesWithIntrinsicBounds(null, right, null, null)

        var t: String
        val g = context.getString(R.string.almanac_huangli_tiangan)
        val z = context.getString(R.string.almanac_huangli_dizhi)
        val ny = context.getString(R.string.almanac_huangli_nayin)
        val xx = context.getString(R.string.alc_hl_home_xingxiu)
        val js = context.getString(R.string.alc_hl_home_shi_er_shen)

        // 将天干地支换成五行。getTianGanWuXingStr
        val tiangan: String = mHuangLiData!!.tianGanWuXingStr.toString()
        val dizhi: String = mHuangLiData!!.diZhiWuXingStr.toString()
        val tian = tiangan[1].toString() + ""
        val di = dizhi[1].toString() + ""

        // The day string must contain '#': the part before it gets the heavenly-stem element and
        // the part after it gets the earthly-branch element. For "A#B" with elements x and y this
        // gives "Ax" and "By".
        var cyclicalDayStr: String = mHuangLiData!!.cyclicalDayStr!!
        // 在 # 前后分别取天干、地支，并拼上五行
        var start: String = cyclicalDayStr.substring(0, cyclicalDayStr.indexOf("#"))
        // 天干：
        val first: String = start + tian
        // 地支：
        val end: String = cyclicalDayStr.substring(cyclicalDayStr.indexOf("#") + 1, cyclicalDayStr.length)
        val second: String = end + di
        // 纳音：
        var mnayWxStr = mHuangLiData!!.nayinwuxingStr
        if (mnayWxStr.contains("#")) {
            mnayWxStr = mnayWxStr.substring(0, mnayWxStr.indexOf("#"))
        }
        mnayWxStr = if (mnayWxStr.length >= 2) mnayWxStr.substring(2, mnayWxStr.length) else mnayWxStr
        mnayWxStr = "　" + mnayWxStr

        val wux = resources.getString(R.string.alc_hl_home_wuxing)
        val xix = xx + " " + mHuangLiData!!.xingXiuStr
        val jsx = js + " " + mHuangLiData!!.jianChuStr
        // The five rows shown under the five-element title, in order: stem, branch, nayin, xingxiu
        // and the jianChu row.
        val arrays = arrayOf("$g $first", "$z $second", "$ny $mnayWxStr", xix, jsx)

        viewBinding.tvWuXing.setText(true, wux, *arrays)
        // 时辰信息
        mJxtianganTv!!.text = mHuangLiData!!.shichenGanStr
        mJxdizhiTv!!.text = mHuangLiData!!.shichenZhiStr
        mJxjixiongTv!!.text = mHuangLiData!!.shichenjixiongStr

        if (mHuangLiData != null) {
            // 八字
            var wux2 = resources.getString(R.string.alc_hl_home_today_bazi)
            var arrays2 = arrayOf("", "")
            // Each cyclical string has its '#' removed, then character 0 is used for the first row
            // and character 1 for the second, so "A#B" contributes A and B; the hour's stem and
            // branch end each row.
            var nianTianGan = mHuangLiData!!.cyclicalYearStr.replace("#", "").substring(0, 1)
            var yueTianGan = mHuangLiData!!.cyclicalMonthStr.replace("#", "").substring(0, 1)
            var riTianGan = mHuangLiData!!.cyclicalDayStr.replace("#", "").substring(0, 1)
            arrays2[0] = nianTianGan + " " + yueTianGan + " " + riTianGan + " " + mHuangLiData!!.shichenGan
            var nianDiZhi = mHuangLiData!!.cyclicalYearStr.replace("#", "").substring(1, 2)
            var yueDiZhi = mHuangLiData!!.cyclicalMonthStr.replace("#", "").substring(1, 2)
            var riDiZhi = mHuangLiData!!.cyclicalDayStr.replace("#", "").substring(1, 2)
            arrays2[1] = nianDiZhi + " " + yueDiZhi + " " + riDiZhi + " " + mHuangLiData!!.shichenZhi
            viewBinding.tvBaZi.setText(false, wux2, *arrays2)

            // 彭祖百忌
            t = resources.getString(R.string.alc_hl_home_pengzhubaiji)
            arrays2 = arrayOf(mHuangLiData!!.pzGanLabel, mHuangLiData!!.pzZhiLabel)
            viewBinding.tvPengZu.setText(false, t, *arrays2)

            // 生肖运
            t = resources.getString(R.string.alc_hl_home_luck_animal)
            // luckyzodiac indexes into the animal name array: the first entry forms the first row,
            // and the second and third are joined by two spaces on the second row.
            val animals = context.resources.getStringArray(R.array.oms_mmc_animals)
            viewBinding.tvLuckAnimal.setText(
                false, t, animals[mHuangLiData!!.luckyzodiac.get(0)],
                animals[mHuangLiData!!.luckyzodiac.get(1)] + "  " + animals[mHuangLiData!!.luckyzodiac.get(2)]
            )

            // 胎神
            t = resources.getString(R.string.alc_hl_home_today_taishen)
            // For languages other than English the text is split so that its last two characters
            // form a second row; a null value or one shorter than two characters throws inside the
            // try, and the catch then leaves tvTaiShen unchanged for this date.
            var taiShenStr = AlmanacStringUtils.optContentStr(context, mHuangLiData!!.taishen)
            if (LanguageHelper.LANGUAGECODE != LanguageHelper.EN) {
                // 拆分为前段和最后两个字
                try {
                    var taiShenChildStr: Array<String?> = arrayOf("", "")
                    var tempStr = arrayOf("", "")
                    tempStr[0] = taiShenStr!!.substring(0, taiShenStr.length - 2)
                    tempStr[1] = taiShenStr.substring(taiShenStr.length - 2)
                    taiShenChildStr[0] = tempStr[0]
                    taiShenChildStr[1] = tempStr[1]
                    viewBinding.tvTaiShen.setText(false, t, *taiShenChildStr)
                } catch (e: Exception) {
                }
            } else {
                viewBinding.tvTaiShen.setText(false, t, taiShenStr)
            }

            t = context.getString(R.string.alc_hl_home_wuho)
            val wuhoArrays = arrayOf("")
            // wuhou is used directly as an index into the alc_data_wuhou string array.
            val ds = resources.getStringArray(R.array.alc_data_wuhou)
            wuhoArrays[0] = ds[mHuangLiData!!.wuhou]
            viewBinding.tvWuHo.setText(false, t, *wuhoArrays)

            t = context.getString(R.string.alc_hl_home_day_jixing)

            val jishen = mHuangLiData?.jishen
            // 将 jishen 拆分成每4个一组的列表
            val groups = mutableListOf<MutableList<String>>()
            // The '#'-separated items are grouped in fours, with any remainder as a last group:
            // "a#b#c#d#e" gives rows " a b c d" and " e", each item preceded by a space. A null
            // jishen gives no rows at all.
            jishen?.let {
                val parts = it.split("#")
                var currentGroup = mutableListOf<String>()
                for (part in parts) {
                    currentGroup.add(part)
                    if (currentGroup.size == 4) {
                        groups.add(currentGroup)
                        currentGroup = mutableListOf()
                    }
                }
                // 如果有剩余的元素，也添加到最后一组
                if (currentGroup.isNotEmpty()) {
                    groups.add(currentGroup)
                }
            }

            // 将 groups 的每个组拼接成一个字符串
            val arrays = Array(groups.size) { "" }
            for ((index, group) in groups.withIndex()) {
                var groupString = ""
                for (item in group) {
                    groupString += " $item"
                }
                arrays[index] = groupString
            }
            viewBinding.tvLuckStar.setText(false, t, *arrays)

            t = context.getString(R.string.alc_card_feixing_rilu)
            val riluArrays = arrayOf("")
            // luHu indexes the earthly-branch array, and the chosen name is formatted into the
            // alc_card_feixing_hulu string as the single RiLu row.
            val dizhi = this@DetailHuangliContainer.context.getString(
                R.string.alc_card_feixing_hulu,
                resources.getStringArray(R.array.oms_mmc_di_zhi)[mHuangLiData!!.luHu]
            )
            riluArrays[0] = dizhi
            viewBinding.tvRiLu.setText(false, t, *riluArrays)
            // 金符经
            t = context.getString(R.string.alc_card_feixing_jinfujing)
            // The single row comes from the getJinFuJingStr extension on the day data.
            var arrays1: Array<String?>? = null
            if (mHuangLiData != null) {
                val jinfuStr = mHuangLiData!!.getJinFuJingStr()
                arrays1 = arrayOf<String?>(jinfuStr)
            }
            viewBinding.tvJinFu.setText(false, t, *arrays1!!)
        }
    }

    /**
     * 根据解析,自动 换行
     */
    private fun getYiji(arrayStr: Array<String>): String {
        // Produces at most two lines. Words of up to two characters go three per line; a longer
        // word takes a line of its own; a short word that no longer fits is skipped; and a long
        // word that would need a third line ends the loop. For example, seven two-letter words
        // give "ab cd ef \ngh ij kl " and drop the seventh.
        val builder = StringBuilder()
        val length = arrayStr.size
        var isLong = false
        // row is 3, so row-1 acts both as the short-word length limit and as the line limit.
        val row = 3
        // lineWidth counts lines already started; index counts short words on the current line and
        // is reset after a line break or a long word.
        var lineWidth = 0 // 累计宽度
        var index = 0
        for (i in 0..<length) {
            val string = arrayStr[i]
            if (string.length <= row - 1) { // 短词
                if (isLong) { // 在长词后面，换行
                    lineWidth++
                }
                // A fourth short word, or one after the second line is used, starts a new line
                // only if that still stays within two lines; otherwise the word is dropped.
                if (index >= 3 || lineWidth > row - 1) { // 每行3个词组，换行
                    if ((lineWidth + 1) <= row - 1) {
                        lineWidth++
                        builder.append("\n")
                        builder.append(string)
                        builder.append(" ")
                        index = 0
                    }
                } else {
                    builder.append(string)
                    builder.append(" ")
                    if (index == 0 && !isLong) {
                        lineWidth++
                    }
                }
                index++
                isLong = false
            } else if (string.length > row - 1) {
                // A long word always uses up a line; with ["abc","de","fg"] this yields "abc\nde
                // fg ".
                lineWidth++
                if (lineWidth > row - 1) {
                    break
                }
                if (lineWidth != 1 && !isLong) {
                    builder.append("\n") // 长词另起一行
                }
                builder.append(string)
                // The break after a long word is written only while a second line remains and
                // lineWidth+1 is below the item count, so for ["abc","de"] the output is "abcde ".
                if ((lineWidth + 1) <= row - 1 && (lineWidth + 1) < length) {
                    builder.append("\n")
                }
                isLong = true
                index = 0
            }
        }
        return builder.toString()
    }

    /**
     * 节气
     */
    private fun fesTip() {
        // On a non-solar-term day the next term is looked up, and its index and date are used
        // instead of today's.
        var jieQiIndex = mHuangLiData!!.jieqi
        var huangLi: HuangLi? = null
        if (jieQiIndex < 0) {
            huangLi = FestivalHelper.getNextSolarTerms(mHuangLiData!!)
            jieQiIndex = huangLi.jieqi
        }
        // The term index selects the id from alc_jieqi_id; the time passed on is the next term's
        // date when one was looked up, otherwise this day's.
        var jieQiId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieQiIndex]
        ModuleRouter.openSolarTermsDetails(context, jieQiId, huangLi?.solar?.timeInMillis ?: mHuangLiData?.solar?.timeInMillis, null)
    }

    /**
     * 节日点击
     */
    private fun fesMore() {
        // Does nothing when there is no data or no festivals; unlike the displayed column, this
        // reads the unfiltered festivalList, so festivals hidden by preferences are still
        // included.
        if (mHuangLiData == null) return
        val festivals = mHuangLiData!!.festivalList
        if (festivals == null || festivals.size == 0) return
        val ids = ArrayList<String>()
        // 国际、国内节日
        for (f in festivals) {
            // International and native festival ids come first, followed by every other type,
            // keeping list order within each pass.
            if (f.festivalType == Feast.FESTIVAL_TYPE_INTERNATION || f.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                ids.add(f.id.toString())
            }
        }

        // 其他节日
        for (f in festivals) {
            if (f.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && f.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                ids.add(f.id.toString())
            }
        }

        if (ids.size == 0) return
        // clear() zeroes all fields, so the date is midnight of the day; solarMonth is treated as
        // 1-based, so month 3 becomes Calendar.MONTH 2.
        val cal = Calendar.getInstance()
        cal.clear()
        cal[Calendar.YEAR] = mHuangLiData!!.solarYear
        cal[Calendar.MONTH] = mHuangLiData!!.solarMonth - 1
        cal[Calendar.DAY_OF_MONTH] = mHuangLiData!!.solarDay

        AlmanacLauncher.launchFestDetails(context, cal, ids.toTypedArray())

        MobclickAgent.onEvent(context, "huangli_jiexi", "节日详情")
    }

    /**
     * Views with no branch here do nothing. Branches that set evenName are tracked once at the end
     * as "V234_huangli_view_" followed by that name; the compass tap sends its own event, and the
     * solar-term and festival taps send none from here.
     */
    override fun onClick(v: View) {
        var evenName: String? = null
        when (v.id) {
            R.id.tvSolarTerms -> {
                fesTip()
            }

            R.id.tvFestival -> {
                fesMore()
            }

            R.id.tvHuangHeiDao -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.HuangDao)
                evenName = "黄道黑道"
            }

            R.id.compassView -> {
                ModuleRouter.openCompassUi(context)
                EventTracker.onEvent(context, "V234_huangli_view_luopan", "罗盘")
            }

            R.id.blockLuoPan -> {
                // Forwards the data and the code 22 to the callback, and only when both the data
                // and the callback exist.
                mHuangLiData?.let { d -> mAlmanacItemCallback?.onItemClick(d, 22) }
                evenName = "吉神方位"
            }

            R.id.alc_normal_huangli_chong_view -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.ChongSha)

                evenName = "生肖正冲"
            }

            R.id.tvYi -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
                evenName = "宜"
            }

            R.id.tvJi -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.YiJi)
                evenName = "忌"
            }

            R.id.tvWuXing -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.WuXing)
                evenName = "今日五行"
            }

            R.id.tvShiChen -> {
                ModuleRouter.openShiChenUi(context, mHuangLiData!!.solar)
                evenName = "时辰吉凶"
            }

            R.id.tvPengZu -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.PengZuBaiJi)
                evenName = "彭祖百忌"
            }

            R.id.tvLuckAnimal -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.XingYunShengXiao)
                evenName = "幸运生肖"
            }

            R.id.tvBaZi -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.SiZhu)
                evenName = "今日八字"
            }

            R.id.tvTaiShen -> {
                ModuleRouter.openAlmanacDetailsUI(context, mHuangLiData!!.solar, AlmanacType.TaiShen)
                evenName = "今日胎神"
            }
        }
        if (evenName != null) {
            EventTracker.onEvent(context, "V234_huangli_view_$evenName")
        }
    }

    /**
     * Builds the drawable name from the mode prefix and the animal number, so MODE_RED with animal
     * 3 looks up "almanac_animal_red_3"; if the lookup throws, the green drawable for 0 is
     * returned.
     */
    fun getAnimalDrawableResource(animal: Int): Int {
        return try {
            val prefix = if (mCurrentMode == MODE_RED) "almanac_animal_red_" else "almanac_animal_green_"
            resources.getIdentifier(
                prefix + animal,
                "drawable",
                context.packageName
            ) // 获取生肖指定图片
        } catch (e: Exception) {
            R.drawable.almanac_animal_green_0
        }
    }

}
