/*
 * Serves as the shared base for almanac (huangli) day pages: subclasses supply currentDate, the
 * current view and showDate, while this class turns a picker choice, an activity result or "today"
 * into a Calendar and passes it to showDate. onDateChanged loads full AlmanacData for currentDate
 * and passes it to the optional listener, then the host activity, then the home provider. Page
 * positions are day offsets from the 1901 base date, so getPosition, postionToCalendar and
 * AlmanacPageAdapter use the same numbering. The class also runs sharing behind a
 * storage-permission request, reuses one analysis dialog, shakes the menu calendar icon, spins the
 * compass icon after resume and shows a two-step first-run guide overlay.
 */
package com.velviria.almanac.almanac.home.fragment.base

import almanac.huangli.dialog.HuangLiDialog
import app.analytics2.EventReporter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import almanac3.HuangLiListener
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.liteversion.LiteVersionHuangliFragment
import com.velviria.almanac.almanac.view.HuangliClickListener
import com.velviria.almanac.almanac.view.HuangliScrollLayout
import com.velviria.almanac.almanac.vm.HuangLiViewModel
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.fragment.AlcBaseFragment
import com.velviria.almanac.base.view.adapter.BaseItemAdapter
import com.velviria.almanac.base.view.dailog.DatePickerView
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import app.alrilin.AlmanacDataListener
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.LunarShownPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.Keyframe
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.PropertyValuesHolder
import almanac.calendar.DateUtils
import almanac.popup.DatePickerWindow
import app.helper.AppPackageUtils
import app.helper.ShareUtils
import app.launch2.HomeServiceFacade
import java.util.Calendar
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import almanac.zeri.LuoPanPrefs
import oms.mmc.permissionshelper.PermissionsUtils
import oms.mmc.util.LogUtil
import permissions.PermissionsListener
import app.provider.ModuleProviders
import util.ScreenUtils2
import app.helper.ShareContent
import app.user.UserFacade

/**
 * Implements the click, date-set and view-click callbacks, so the page layouts and
 * DatePickerWindow report back to this fragment.
 */
abstract class BaseHuangliFragment : AlcBaseFragment(),
    HuangliClickListener, DatePickerWindow.OnDateSetListener,
    View.OnClickListener {

    protected abstract val currentCalendar: Calendar?

    protected val huangliVm: HuangLiViewModel by activityViewModels()

    @JvmField
    var isUmengFirst = true

    @JvmField
    var mUmengConut = 0
    private var mDatePickerWindow: DatePickerWindow? = null
    private var mLuoPanTextView: TextView? = null
    private var mAnalysisDialog: HuangLiDialog? = null
    private var mPermissionsUtils: PermissionsUtils? = null
    /**
     * The end listener in nope reads this flag before it restarts the shake. animatorLeadon(view)
     * clears it and cancleAnimatorLeadon, called from onPause, sets it.
     */
    private var isCanceldLeadon = false
    /**
     * When non-null, it is notified first in onDateChanged, before the activity and the home
     * provider.
     */
    private var mAlmanacDateChange: AlmanacDataListener? = null

    /**
     * This is the date that onDateChanged, the date picker, the analysis dialog and
     * currentAlmanacData all read.
     */
    abstract val currentDate: Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        requestTopView(false)
        requestAds(false)
        // The helper must exist before goShareView or onRequestPermissionsResult run, because
        // goShareView dereferences it with !!.
        mPermissionsUtils = PermissionsUtils()
        // The saved compass state is read here so that rotate(), scheduled in onResume, sees the
        // stored paused or running choice.
        isLuoPanStatus = LuoPanPrefs.getLuoPanRotateStatus(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(v: View) {}
    /**
     * Replaces the argument bundle with one holding the time under "ext_data", the same key
     * onActivityResult reads.
     */
    fun setSelectTime(timeInMillis: Long) {
        arguments = getArguments(timeInMillis)
    }

    override fun onResume() {
        // Only schedules the compass spin. The spin starts 1200 ms later, if the icon is present
        // and not paused.
        rotate()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Setting the flag does not stop the current shake cycle. It only stops the end listener
        // from starting the next one.
        cancleAnimatorLeadon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so the pages reach the same instance through
        // HuangLiCallback.
        huangliVm.loadData()
    }

    /**
     * 获取日历当前选择的视图
     *
     */
    protected abstract fun onGetCurrentView(): View

    /**
     * Counts whole days from the 1901 base date to calendar, narrowed to Int. The base date gives
     * 0 and the next day gives 1.
     */
    protected fun getPosition(calendar: Calendar?): Int {
        val days: Long = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, calendar)
        return days.toInt()
    }

    /**
     * Inverse of getPosition: clears the fields, sets the base millis, then adds pos days. For
     * example, pos 0 gives the base date and pos 31 gives 31 days after it.
     */
    protected fun postionToCalendar(pos: Int): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = HuangLiFactory.DATE_1901.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, pos)
        return calendar
    }

    /**
     * Computed fresh on each read, with no cache, so it follows whatever currentDate returns at
     * that moment.
     */
    val currentAlmanacData: AlmanacData
        get() {
            val cal: Calendar = currentDate
            return AlmanacDataProvider.getFullData(activity, cal)
        }

    /**
     * 当日期改变时，触发该方法。
     */
    fun onDateChanged() {
        val data: AlmanacData = currentAlmanacData
        if (mAlmanacDateChange != null) {
            mAlmanacDateChange!!.onDateChanged(data)
        }
        if (activity is AlmanacDataListener) {
            (activity as AlmanacDataListener).onDateChanged(data)
        }
        // The home provider receives the solar date twice: once as the current time and once for
        // the top bar.
        ModuleProviders.getInstance().getHomeProvider().setCurrentTime(activity, data.solar)
        ModuleProviders.getInstance().getHomeProvider().setTopbarDate(activity, data.solar)
    }

    override fun onDateSet(
        picker: DatePickerView, type: Int, year: Int, monthOfYear: Int, dayOfMonth: Int,
        hour: Int, minute: Int, date: String
    ) {
        // Years outside 1901 to 2048 are dropped silently, and showDate is not called.
        if (year <= 2048 && year >= 1901) {
            if (LogUtil.Debug) {
                StringBuilder().append("选择日期:").append(year).append(":").append(monthOfYear)
                    .append(":").append(dayOfMonth)
            }
            var month = monthOfYear
            var c: Calendar
            // Type 2 is lunar input. Month is the 1-based index in a list where the leap month
            // follows its regular month. For example, with leapMonth 4, index 5 is leap 4 and
            // becomes 12+4=16, index 6 becomes 5, and index 3 stays 3.
            if (type == 2) {
                val leapMonth: Int = LunarConverter.getLunarLeapMonth(year)
                var IS_LEAP_MONTH = false
                if (leapMonth > 0) { // 当年存在闰月
                    IS_LEAP_MONTH = month == leapMonth + 1 // 月的数值加1为数组下标
                }
                if (leapMonth != 0 && month > leapMonth) { // 确定现在我是过了闰月
                    month -= 1
                }
                // Leap months are passed to the converter as 12 plus the month number, and regular
                // months are passed as is.
                c = LunarConverter.lundarToSolar(year, if (IS_LEAP_MONTH) 12 + month else month, dayOfMonth)
            } else {
                // Solar input: the fields are cleared first so time and millis start at zero, and
                // the 1-based picker month becomes the 0-based Calendar month.
                c = Calendar.getInstance()
                c.clear()
                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = month - 1
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
            }
            // Sets the hour to 1, as goToday does, before handing the date to showDate.
            c[Calendar.HOUR_OF_DAY] = 1
            showDate(c)
        }
    }

    protected fun goToday() {
        val calToday: Calendar = Calendar.getInstance()
        // Resets hour, minute and second only. The current milliseconds value is kept.
        calToday[Calendar.HOUR_OF_DAY] = 1
        calToday[Calendar.MINUTE] = 0
        calToday[Calendar.SECOND] = 0
        showDate(calToday)
    }

    /**
     * 绑定指定日期到日历上
     */
    abstract fun showDate(calendar: Calendar?)


    /**
     * 黄历主被Page上所有子视图的初始化
     */
    inner class AlmanacPageAdapter : BaseItemAdapter<Void>() {
        // One Calendar is shared by all getItem calls and reset on each call, so the calls must
        // not overlap.
        private val calendar: Calendar = Calendar.getInstance()
        fun getItem(position: Int): AlmanacData {
            // Counts from the 1901 base millis, so position numbers match postionToCalendar and
            // getPosition.
            calendar.timeInMillis = HuangLiFactory.TIME_INMILLIS_1901
            calendar.add(Calendar.DAY_OF_MONTH, position)
            return AlmanacDataProvider.getFullData(activity, calendar)
        }

        // The holder is cast to HuangliScrollLayout, the type onCreateItem builds. A null holder
        // is skipped, and the data argument is ignored in favour of getItem(position).
        override fun onUpdateItem(viewHolder: Any?, position: Int, data: Void?) {
            val almanac: AlmanacData = getItem(position)
            val huangliItem = viewHolder as HuangliScrollLayout?
            huangliItem?.setData(almanac)
        }

        override fun onCreateItem(inflater: LayoutInflater?, position: Int, data: Void?): View {
            // Each page gets its own callback. That callback exposes only the fragment's shared
            // view model, and its guide and click hooks do nothing.
            return HuangliScrollLayout(requireContext(), HuangLiCallback(this@BaseHuangliFragment))
        }

        inner class HuangLiCallback(private val fragment: BaseHuangliFragment) : HuangLiListener {
            override fun getHuangLiViewModel(): HuangLiViewModel = fragment.huangliVm

            override fun onGuideFinish() {
            }

            override fun onItemClick(almanac: AlmanacData, type: Int) {
            }

        }

    }

    /**
     * Blocks a second entry into onGranted while a share is in progress. It is reset at the end of
     * the share path.
     */
    private var isShowingDialog = false
    /**
     * Registers the grant handler, then requests the two storage permissions with request code
     * 250. The result reaches dealResult through onRequestPermissionsResult.
     */
    protected fun goShareView(rootView: View?, content: String?) {
        mPermissionsUtils!!.setPermissionsListener(object : PermissionsListener {
            override fun onDenied(perms: Array<String>) {}
            override fun onGranted() {
                if (isShowingDialog) return
                isShowingDialog = true

                val dialog = waitDialog
                dialog.show()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                // The grant can arrive after the fragment is detached. resources and getString
                // need it attached, so the method stops here in that case.
                if (!isAdded) {
                    return
                }
                val share = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.alc_share_bg
                )
                val huangliShareContent = ShareContent()
                huangliShareContent.content = ResourceUtils.getString(R.string.almanac_share_default_content)
                huangliShareContent.bitmap = share
                huangliShareContent.siteUrl = ResourceUtils.getString(R.string.alc_share_url)
                // The share link embeds the home time as a yyyy-MM-dd date. The millis are divided
                // by 1000 because the helper takes seconds.
                huangliShareContent.siteUrl = getString(
                    R.string.alc_base_share_url,
                    DateUtils.timestamp2Str(
                        HomeServiceFacade.getCurrentTime(activity).timeInMillis / 1000, "yyyy-MM-dd"
                    )
                )
                ShareUtils.share(activity, huangliShareContent)
                EventReporter.eventHuangliShare(context)
                isShowingDialog = false
            }
        })
            .withActivity(activity)
            .getPermissions(
                activity,
                250,
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
            )
    }

    /**
     * 日期的点击【PickerDialog】回调
     */
    override fun onHuangliClickPickDate() {
        // The window is created lazily and reused. It is shown at bottomLayout with currentDate
        // preselected, and the choice comes back through onDateSet.
        if (mDatePickerWindow == null) {
            mDatePickerWindow = DatePickerWindow(activity, this)
        }
        val cal: Calendar = currentDate
        mDatePickerWindow!!.show(bottomLayout, 0, cal)
    }

    override fun onHuangliClickShare() {
        onHuangliClickShare("")
    }

    override fun onHuangliClick(type: Int) {
        // Reports mission "406" on every almanac item click, then opens the analysis dialog for
        // the given type.
        UserFacade.sendMissionDone(getActivity(), "406")

        if (type == 0) {
            showAnalysisDialog(selectedAlmanacData, type)
        } else {
            showAnalysisDialog(selectedAlmanacData, type)
        }
    }


    /**
     * The no-argument onHuangliClickShare forwards "" here.
     */
    override fun onHuangliClickShare(text: String) {
    }

    /**
     * Computed the same way as currentAlmanacData, fresh on each read.
     */
    protected val selectedAlmanacData: AlmanacData
        get() {
            val cal: Calendar = currentDate
            return AlmanacDataProvider.getFullData(activity, cal)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 768 carries the chosen millis under "ext_data". If the extra is missing,
        // the current time is used; a null intent with RESULT_OK throws at the !!.
        if (Activity.RESULT_OK == resultCode && requestCode == 768) {
            val dada: Long = data!!.getLongExtra("ext_data", System.currentTimeMillis())

            val cal: Calendar = Calendar.getInstance()
            cal.clear()
            cal.timeInMillis = dada
            showDate(cal)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a new non-cancelable translucent dialog on each read, so callers must keep the
     * instance they show.
     */
    private val waitDialog: Dialog
        get() {
            val dialogWait = LayoutInflater.from(
                getActivity()
            ).inflate(R.layout.alc_dialog_wait_layout, null)
            val d = Dialog(
                requireActivity(), R.style.OMSMMCTRANSLUCENTDialog
            )
            d.setContentView(dialogWait)
            d.setCancelable(false)
            return d
        }

    /**
     * Reuses the single lazily created dialog, loading the new data and type before each show.
     */
    fun showAnalysisDialog(data: AlmanacData?, type: Int) {
        val dialog: HuangLiDialog? = analysisDialog
        if (dialog != null) {
            dialog.setHuangLiData(data, type)
        }
        if (dialog != null) {
            dialog.show()
        }
    }

    protected val analysisDialog: HuangLiDialog?
        get() {
            if (mAnalysisDialog == null) {
                mAnalysisDialog = HuangLiDialog(getActivity())
            }
            return mAnalysisDialog
        }

    /**
     * Results go to both the share helper and the analysis dialog, so permission requests made by
     * either can complete.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (mPermissionsUtils != null) {
            mPermissionsUtils!!.dealResult(requestCode, permissions, grantResults)
        }
        if (mAnalysisDialog != null) {
            mAnalysisDialog!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 生成当天黄历的分享文案
     */
    protected fun getShareContent(almanac: AlmanacData): String {
        // solarMonth is shifted up by one for display.
        var shareContent: String = getString(
            R.string.almanac_share_content,
            almanac.solarYear, (almanac.solarMonth + 1),
            almanac.solarDay, almanac.lunarDateStr
        )
        // Good-for (yi) and avoid (ji) parts are appended only when their text is non-empty. The
        // "#" separators become spaces, so "a#b" becomes "a b".
        if ("" != almanac.yidata.toString()) {
            shareContent += "，" + getString(
                R.string.almanac_share_yi,
                almanac.yidata.toString().replace("#", " ")
            )
        }
        if ("" != almanac.jidata.toString()) {
            shareContent += "，" + getString(
                R.string.almanac_share_ji,
                almanac.jidata.toString().replace("#", " ")
            )
        }
        // The share URL string always ends the text.
        shareContent += " " + getString(R.string.almanac_share_url)
        return shareContent
    }

    /**
     * Home mode 0 counts as already guided. Any other mode reads the flag from the "tips"
     * preferences, which defaults to false.
     */
    protected val isLeadoned: Boolean
        get() {
            return if (AlmanacPreferences.getHomeMode(activity) != 0) {
                LunarShownPrefs.getSp(activity, "tips")
                    .getBoolean(TAG_LEAD_ON, false)
            } else true
        }

    /**
     * Empty hook for subclasses. The overload that takes a view does the actual work.
     */
    open fun animatorLeadon() {}
    fun cancleAnimatorLeadon() {
        isCanceldLeadon = true
    }

    /**
     * Clears the cancel flag and, after 500 ms, looks up the menu calendar icon in the activity.
     * Any exception is printed rather than thrown, including a null activity at the !!.
     */
    protected fun animatorLeadon(view: View) {
        isCanceldLeadon = false
        view.postDelayed(object : Runnable {
            override fun run() {
                try {
                    val view = activity!!.findViewById<View>(R.id.alc_menu_calendar)
                    if (view != null) {
                        nope(view).start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 500)
    }

    /**
     * Shakes the view sideways by ±10 px through the keyframes and back to 0. Each cycle lasts 400
     * ms after a 500 ms delay and runs 4 times (1 plus 3 repeats), about 2.1 s. The end listener
     * then restarts it, with the delay again, until the cancel flag is set.
     */
    private fun nope(targetView: View): ObjectAnimator {
        val v0 = 0f
        val v10 = 10f
        var mNopeSet = ObjectAnimator.ofPropertyValuesHolder(
            targetView, PropertyValuesHolder.ofKeyframe(
                "translationX", Keyframe.ofFloat(0f, v0),
                Keyframe.ofFloat(0.1f, -v10),
                Keyframe.ofFloat(0.26f, v10),
                Keyframe.ofFloat(0.42f, -v10),
                Keyframe.ofFloat(0.58f, v10),
                Keyframe.ofFloat(0.74f, -v10),
                Keyframe.ofFloat(0.9f, v10),
                Keyframe.ofFloat(1f, v0)
            )
        )
        mNopeSet.startDelay = 500
        mNopeSet.duration = 400
        mNopeSet.repeatCount = 3
        mNopeSet.interpolator = LinearInterpolator()
        mNopeSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isCanceldLeadon) return
                mNopeSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        return mNopeSet
    }

    /**
     * 罗盘转动状态 true为暂停，false为运动
     */
    private var isLuoPanStatus = false

    /**
     * 转动罗盘的icon
     */
    private fun rotate() {
        postDelay(object : Runnable {
            override fun run() {
                // The spin starts only if the icon view is set and the compass is not paused.
                if (mLuoPanTextView != null && !isLuoPanStatus) {
                    mLuoPanTextView!!.startAnimation(luoPanAnimation)
                }
            }
        }, 1200)
    }

    /**
     * 罗盘转动动画
     */
    private val luoPanAnimation: AnimationSet
        /**
         * Builds a new set on each read: 720 degrees around the view's centre over 3000 ms, which
         * is two full turns.
         */
        private get() {
            val mAnimationSet = AnimationSet(true)
            val rotateAnimation = RotateAnimation(
                0F, 720F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
            )

            val rotateDuration = 3000
            rotateAnimation.duration = rotateDuration.toLong()

            // 加入动画
            mAnimationSet.addAnimation(rotateAnimation)
            return mAnimationSet
        }

    /**
     * Captures alc_home_content, or the fragment view if the lookup throws, into an RGB_565 bitmap
     * on a white background. It returns null when no view is found.
     */
    private fun shotScrean(bv: View?): Bitmap? {
        val view: View?
        view = try {
            activity?.findViewById<View>(R.id.alc_home_content)
        } catch (e: Exception) {
            getView()
        }
        if (view == null) {
            return null
        }
        val w: Int = view.getWidth()
        val h: Int = view.getHeight()
        val bmp: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        view.destroyDrawingCache()
        return bmp
    }

    /**
     * 是否已经显示了引导页，是否在各种限定条件下显示
     */
    protected fun showGuide(rootView: View?) {

        // 除Gm版本的用户外，所有用户都要展示一次广告策划引导页
        val KEY = "key_huangli_material_new3V522"
        // The guide is skipped if its key is no longer first-run or the build is GM. The home ad
        // is enabled and shown instead.
        if (!LunarShownPrefs.isFirst(activity, KEY)
            || AppPackageUtils.isGM(activity)
        ) {
            AlmanacPreferences.setShowHomeAd(activity, true)
            HomeServiceFacade.showHomeAd()
            return
        }

        // View不存在则不处理。
        if (rootView == null) {
            return
        }

        // 添加引导页视图
        val guideView = LayoutInflater.from(activity).inflate(R.layout.alc_guide_daily, null)
        // The guide covers the whole content area.
        activity?.addContentView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val guidAlmanac =
            guideView.findViewById<View>(R.id.alc_home__guide_almanac_root)
        val stateBar =
            guideView.findViewById<View>(R.id.alc_home__guide_state_bar)
        val p = stateBar.layoutParams
        // Sizes the top spacer to the status bar so the guide content lines up below it.
        p.height = ScreenUtils2.getStatusBarHeight(activity)
        stateBar.layoutParams = p
        guidAlmanac.visibility = View.VISIBLE
        val guidToday =
            guideView.findViewById<View>(R.id.alc_home__guide_today_root)
        // The first tap switches to the second step. Its spacer is sized to the status bar plus
        // the action bar, and its cutout to the measured height of the page's top layout. The lite
        // fragment uses its own top layout id.
        guidAlmanac.setOnClickListener {
            guidAlmanac.visibility = View.GONE
            guidToday.visibility = View.VISIBLE
            val stateBarDelegate: View =
                guideView.findViewById(R.id.alc_home__guide_today_top)
            val delegate: View = guideView.findViewById(R.id.alc_home__guide_today)
            val pDelegate = stateBarDelegate.layoutParams
            pDelegate.height =
                (ScreenUtils2.getStatusBarHeight(activity) + ScreenUtils2.getActionBarSize(activity))
                    .toInt()
            stateBarDelegate.layoutParams = pDelegate
            val pJustOne = delegate.layoutParams
            if (this@BaseHuangliFragment is LiteVersionHuangliFragment) {
                pJustOne.height = requireView().findViewById<View>(
                    R.id.alc_lite_huangli_top_lay_view
                ).measuredHeight
            } else {
                pJustOne.height = requireView().findViewById<View>(
                    R.id.alc_huangli_top_layout
                ).measuredHeight
            }
            delegate.layoutParams = pJustOne
            // The second tap hides the overlay and removes it from the window's decor view.
            guidToday.setOnClickListener {
                guideView.visibility = View.GONE
                val root = activity?.window?.decorView as ViewGroup?
                root?.removeView(guideView)
            }
        }
    }

    companion object {
        private val TAG_LEAD_ON = "key_huangli_leadon"
        @JvmField
        val BETWEEN_1901_2049 = 54421

        @JvmStatic
        fun getArguments(timeInMillions: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("ext_data", timeInMillions)
            return bundle
        }
    }
}
