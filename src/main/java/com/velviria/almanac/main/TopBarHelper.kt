/*
 * Drives a calendar screen's top bar: it switches which header box is visible for each mode, shows
 * the selected year and month, toggles the back-to-today controls, and opens a date picker whose
 * result it reports through callbacks set by the caller. The host forwards its lifecycle,
 * activity-result and permission events here, and they are relayed to a weather helper and to a
 * pay manager obtained from the module provider. onCreate must run first, because it creates the
 * pay manager, wires the weather views and binds all click listeners. Each callback receives the
 * current mode, set by changeTopBar, so listeners can tell which tab triggered them.
 */
package com.velviria.almanac.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.setStatusBarColor
import com.velviria.almanac.base.view.dailog.DatePickerView
import image.loader.loadUrl
import com.velviria.almanac.util.GlideUtil
import com.opensource.svgaplayer.SVGAImageView
import app.analytics.sdk.OnlineConfigManager
import datepicker.DatePickerWindow
import dimension.DpUtils
import almanac.router.PushMessageHandler
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.provider.ModuleProviders
import weather.HomeWeatherHelper
import app.route.WebLauncher
import java.util.Calendar

/**
 * 封装topbar逻辑
 */
class TopBarHelper(
    view: View
) : DatePickerWindow.DatePickerWindowListener {
    private val mTopBarView: View = view
    /**
     * Obtained once from the view's context; every lifecycle method passes this same instance back
     * into the static HomeWeatherHelper calls.
     */
    private val weatherHelper = HomeWeatherHelper.getHomeWeatherHelper(view.context)

    /**
     * Holds whatever getShunLiPayManager returns in onCreate and stays null until then; this value
     * is what onActivityResult and onDestroy hand to the provider.
     */
    private var payManager: Any? = null
    private var destroyed = false
    /**
     * Last value given to changeTopBar (0 to 4 are handled); it is the first argument of every
     * callback and decides which date text onDateSet and setTopbarDate refresh.
     */
    private var mode: Int = 0
    /**
     * Date the picker opens on; set by onDateSet and setTopbarDate, and null makes the picker
     * start at the current time.
     */
    private var selectedDate: Calendar? = null

    /**
     * Callbacks start as no-ops, so a click before the matching setter is called only performs the
     * view updates.
     */
    private var mDateChangeCallback: (Int, Calendar) -> Unit = { _, _ -> Unit }
    private var mBackToTodayCallback: (Int, Calendar) -> Unit = { _, _ -> Unit }
    private var mGoNoteCallback: (Int, Int) -> Unit = { _, _ -> Unit }

    // 更多设置按钮回调
    private var mMoreSetting: (Int, Boolean) -> Unit = { _, _ -> Unit }

    fun setDateChangeCallback(dateChangeCallback: (Int, Calendar) -> Unit) {
        mDateChangeCallback = dateChangeCallback
    }

    fun setBackToTodayCallback(backToTodayCallback: (Int, Calendar) -> Unit) {
        mBackToTodayCallback = backToTodayCallback
    }

    fun setNoteClickCallback(goNoteCallback: (Int, Int) -> Unit) {
        mGoNoteCallback = goNoteCallback
    }

    fun setMoreSettingClickCallback(moreSetting: (Int, Boolean) -> Unit) {
        mMoreSetting = moreSetting
    }

    /**
     * Shows year and month only; Calendar.MONTH is 0-based, so index 2 is written as 3, giving
     * text of the form "<year>年3月".
     */
    private fun updateCurrentDateText(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        findTextView(R.id.vTvCurrentDate).text =
            StringBuilder().append(year).append("年").append(month).append("月")
    }

    /**
     * Writes the same year-and-month format to the date view that is refreshed in mode 0.
     */
    private fun updateWanNianLiDateText(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        findTextView(R.id.vTvWanNianLiDate).text =
            StringBuilder().append(year).append("年").append(month).append("月")
    }

    private fun findImageView(viewId: Int): ImageView = mTopBarView.findViewById(viewId)
    private fun findRelativeLayout(viewId: Int): RelativeLayout = mTopBarView.findViewById(viewId)
    private fun findTextView(viewId: Int): TextView = mTopBarView.findViewById(viewId)

    /**
     * Called from onCreate; each view keeps a single click listener, so calling this again
     * replaces the earlier listeners rather than adding more.
     */
    private fun bindClickListeners() {
        findTextView(R.id.vTvCurrentDate).setOnClickListener {
            showDatePicker()
        }
        findTextView(R.id.vTvWanNianLiDate).setOnClickListener {
            showDatePicker()
        }
        // The image only reports the current time to the listener; the vTvToday button below also
        // refreshes the back-to-today visibility before reporting.
        findImageView(R.id.vImgBackToToday).setOnClickListener {
            mBackToTodayCallback.invoke(mode, Calendar.getInstance())
        }
        // The top-right festival icon is configured remotely as a JSON string with iconUrl and
        // contentUrl; an empty key or either field empty hides the icon, otherwise the icon is
        // loaded and a tap opens contentUrl. Text that is not a JSON object makes the JSONObject
        // constructor throw here.
        val festival =
            OnlineConfigManager.getInstance().getKey(mTopBarView.context, "tabHuangLiTopRightBtn", "")
        if (festival.isNullOrEmpty()) {
            findImageView(R.id.vStvFestival).visibility = View.GONE
        } else {
            val jsonFestival = JSONObject(festival)
            val coverUrl = jsonFestival.optString("iconUrl")
            val contentUrl = jsonFestival.optString("contentUrl")
            if (coverUrl.isEmpty() || contentUrl.isEmpty()) {
                findImageView(R.id.vStvFestival).visibility = View.GONE
            } else {
                GlideUtil.loadImage(coverUrl, findImageView(R.id.vStvFestival))
                findImageView(R.id.vStvFestival).setOnClickListener {
                    WebLauncher.launchWeb(contentUrl)
                }
            }
        }
        findTextView(R.id.vTvToday).setOnClickListener {
            updateBackToTodayVisibility(Calendar.getInstance())
            mBackToTodayCallback.invoke(mode, Calendar.getInstance())
        }


        // 点击按钮切换气泡显示
        mTopBarView.rootView.findViewById<TextView>(R.id.vTvShowGanzhi).setOnClickListener {
            // Both buttons flip the same bubble, searched from the window's root view rather than
            // only the top bar view.
            val linearLayout = mTopBarView.rootView.findViewById<LinearLayout>(R.id.vLlBubble)
            linearLayout.visibility = if (linearLayout.visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // false marks the Ganzhi button and true (below) the more-settings button, so the
            // listener can tell which one toggled the bubble.
            mMoreSetting.invoke(mode, false)
        }

        mTopBarView.rootView.findViewById<TextView>(R.id.vTvShowMoreSetting).setOnClickListener {
            val linearLayout = mTopBarView.rootView.findViewById<LinearLayout>(R.id.vLlBubble)
            linearLayout.visibility = if (linearLayout.visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mMoreSetting.invoke(mode, true)
        }
    }

    /**
     * Requires the view's context to be an Activity, since the picker is anchored on that window's
     * decor view.
     */
    private fun showDatePicker() {
        val datePickerWindow = DatePickerWindow(
            mTopBarView.context,
            0x000FF000L,
            this
        )
        val node = (mTopBarView.context as Activity).window.decorView
        // With no stored selection the picker starts at the current time.
        if (selectedDate == null) {
            datePickerWindow.show(node, 0, Calendar.getInstance())
        } else {
            datePickerWindow.show(node, 0, selectedDate)
        }
        datePickerWindow.show(node)
    }

    /**
     * Mode 0 shows the date box and mode 1 the weather box; modes 2, 3 and 4 hide both, and only
     * mode 4 colors the status bar with the VIP background instead of white. Any other value still
     * updates mode but changes no views.
     */
    fun changeTopBar(i: Int) {
        mode = i
        when (i) {
            0 -> {
                findRelativeLayout(R.id.vRlWeatherBox).visibility = View.GONE
                findRelativeLayout(R.id.vRlDateBox).visibility = View.VISIBLE
                (mTopBarView.context as Activity).setStatusBarColor(getColorForResExt(R.color.white))
            }

            1 -> {
                findRelativeLayout(R.id.vRlWeatherBox).visibility = View.VISIBLE
                findRelativeLayout(R.id.vRlDateBox).visibility = View.GONE
                (mTopBarView.context as Activity).setStatusBarColor(getColorForResExt(R.color.white))
            }

            2 -> {
                findRelativeLayout(R.id.vRlWeatherBox).visibility = View.GONE
                findRelativeLayout(R.id.vRlDateBox).visibility = View.GONE
                (mTopBarView.context as Activity).setStatusBarColor(getColorForResExt(R.color.white))
            }

            3 -> {
                findRelativeLayout(R.id.vRlWeatherBox).visibility = View.GONE
                findRelativeLayout(R.id.vRlDateBox).visibility = View.GONE
                (mTopBarView.context as Activity).setStatusBarColor(getColorForResExt(R.color.white))
            }

            4 -> {
                findRelativeLayout(R.id.vRlWeatherBox).visibility = View.GONE
                findRelativeLayout(R.id.vRlDateBox).visibility = View.GONE
                (mTopBarView.context as Activity).setStatusBarColor(
                    getColorForResExt(R.color.alc_vip_main_bg)
                )
            }
        }
    }

    /**
     * Forwards the result first to the weather helper, then to the pay provider; before onCreate
     * the pay manager passed along is null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        HomeWeatherHelper.onActivityResult(
            weatherHelper,
            requestCode,
            resultCode,
            data
        )
        // 处理顺立支付结果
        ModuleProviders.getInstance().getGMAppProvider().onShunLiPayActivityResult(
            payManager,
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * The pay manager is created before onShunLiPayCreate because that call receives it; the
     * weather views are bound before the texts are filled.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        // 初始化顺立支付
        payManager = ModuleProviders.getInstance().getGMAppProvider().getShunLiPayManager(mTopBarView.context as Activity)
        // 处理顺立支付Create
        ModuleProviders.getInstance().getGMAppProvider().onShunLiPayCreate(
            payManager,
            savedInstanceState
        )
        destroyed = false
        HomeWeatherHelper.onCreate(weatherHelper)
        HomeWeatherHelper.setWeatherView(
            weatherHelper,
            findImageView(R.id.vImgWeatherIcon),
            findTextView(R.id.vTvNameAndTemp),
            findTextView(R.id.vTvCityName)
        )
        bindClickListeners()
        updateCurrentDateText(Calendar.getInstance())
        updateWanNianLiDateText(Calendar.getInstance())
        // The current time is always the same day as itself, so both back-to-today controls start
        // hidden.
        updateBackToTodayVisibility(Calendar.getInstance())
    }

    override fun onDateSet(
        datePickerView: DatePickerView?,
        i: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        paramString: String?
    ) {
        val calendar = Calendar.getInstance()
        // The picker's month is taken as 1-based: 5 becomes Calendar index 4. Hour and minute are
        // set, while seconds and milliseconds keep the values from getInstance.
        calendar.set(year, if (month - 1 < 0) 12 else month - 1, day, hour, minute)
        updateBackToTodayVisibility(calendar)
        // Stored so the next picker opens on this date; the callback runs before the date text is
        // refreshed.
        selectedDate = calendar
        mDateChangeCallback.invoke(mode, calendar)
        // Only modes 0 and 1 have a date text to refresh; other modes just receive the callback.
        when (mode) {
            0 -> updateWanNianLiDateText(calendar)
            1 -> updateCurrentDateText(calendar)
        }
    }

    /**
     * Mirrors onCreate: stops the weather helper and hands the pay manager back to the provider
     * for release.
     */
    fun onDestroy() {
        destroyed = true
        HomeWeatherHelper.onDestroy(weatherHelper)
        // 释放顺立支付
        ModuleProviders.getInstance().getGMAppProvider().onShunLiPayDestroy(payManager)
    }

    fun onPause() {
        HomeWeatherHelper.onPause(weatherHelper)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        HomeWeatherHelper.onRequestPermissionsResult(
            weatherHelper,
            requestCode,
            permissions,
            grantResults
        )
    }

    fun onResume() {
        HomeWeatherHelper.onResume(weatherHelper)
        HomeWeatherHelper.updateView(weatherHelper)
    }

    /**
     * With a null datum both sizes become -2 (wrap_content in Android layout params), and the
     * click handler passes a null type and content. Otherwise width and height are given in dp and
     * converted by DpUtils.getDp.
     */
    fun setRightAd(datum: AdContentModel?) {
        val ivAd = mTopBarView.findViewById<SVGAImageView>(R.id.alc_menu_setting_more)
        val layoutParams = ivAd.layoutParams
        layoutParams.width = if (datum != null) DpUtils.getDp(datum.getWidth()) else -2
        layoutParams.height = if (datum != null) DpUtils.getDp(datum.getHeight()) else -2
        ivAd.layoutParams = layoutParams
        ivAd.loadUrl(datum?.getImg())
        ivAd.setOnClickListener {
            PushMessageHandler().handleEvent(
                mTopBarView.context,
                datum?.getContentType(),
                datum?.getContent()
            )
        }
    }

    /**
     * A non-null calendar is displayed; otherwise a Calendar built from selectedDatetime, which
     * defaults to now, is displayed, while selectedDate is still set to null, so the picker
     * reopens on the current time.
     */
    fun setTopbarDate(
        calendar: Calendar?, selectedDatetime: Long = System.currentTimeMillis()
    ) {
        selectedDate = calendar
        val cal: Calendar? = calendar ?: Calendar.getInstance().apply {
            this.timeInMillis = selectedDatetime
        }
        if (cal != null) {
            // In modes other than 0 and 1 the date is only stored, and no view changes.
            when (mode) {
                0 -> {
                    updateBackToTodayVisibility(cal)
                    updateWanNianLiDateText(cal)
                }

                1 -> {
                    updateCurrentDateText(cal)
                    updateBackToTodayVisibility(cal)
                }
            }
        }
    }

    /**
     * Compares year, month and day of month with now and ignores the time of day: today at any
     * hour hides vImgBackToToday and vTvToday, while yesterday shows both.
     */
    private fun updateBackToTodayVisibility(calendar: Calendar) {
        val currentCalendar = Calendar.getInstance(); // 获取当前系统时间的 Calendar 实例
        val isSameDay = currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
        if (isSameDay) {
            findImageView(R.id.vImgBackToToday).visibility = View.GONE
            findTextView(R.id.vTvToday).visibility = View.GONE
        } else {
            findImageView(R.id.vImgBackToToday).visibility = View.VISIBLE
            findTextView(R.id.vTvToday).visibility = View.VISIBLE
        }
    }
}
