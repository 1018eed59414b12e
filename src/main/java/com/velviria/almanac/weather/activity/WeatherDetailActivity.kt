/*
 * Shows a swipeable pager of weather pages, one per saved city, with a row of indicator dots and a
 * top bar whose title follows the selected page. Startup shows a loading dialog, then after a
 * short delay wires the listeners and either loads the saved cities or asks the view model for an
 * IP-based location when none exist. The pager is rebuilt from WeatherCityCache through
 * setDataToView by the shared city observer, the "alc_city_sort" broadcast and a city returned
 * with request code 596. allCity is the list these paths refresh, and the refresh button reads it
 * by the pager's current index.
 */
package com.velviria.almanac.weather.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.manager.CityObserverHolder
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.weather.R
import com.velviria.almanac.weather.adapter.FmPagerAdapter
import com.velviria.almanac.weather.databinding.AlcActivityWeatherDetailBinding
import com.velviria.almanac.weather.util.WeatherCache
import com.velviria.almanac.weather.util.WeatherUtils
import com.velviria.almanac.weather.vm.WeatherViewModel
import app.weather.api.WeatherCityCache
import app.ui.model2.UpdateParam
import app.analytics2.EventReporter
import app.analytics2.EventTracker
import app.helper.HomeImageUtils
import app.launch2.HomeNavigator
import city.WeatherRouter
import de.greenrobot.event.EventBus
import oms.mmc.util.ReceiverRegistrar

/**
 * Registered under this router path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/weather/act/detail")
class WeatherDetailActivity : BindingBaseUI<AlcActivityWeatherDetailBinding>(), View.OnClickListener {
    /**
     * Created in initListener, which runs 200 ms after initViews, so it is null until then; the
     * safe calls on it cover that window.
     */
    private var mFmPagerAdapter: FmPagerAdapter? = null
    /**
     * Created once in setUpLoading and dismissed 500 ms after setMenuViewEnable runs while it is
     * showing.
     */
    private var dialog: ProgressDialog? = null
    /**
     * location() and the city observer replace this list, while the receiver and the 596 result
     * clear and refill it in place; the refresh button indexes it by pager position, which relies
     * on it matching the adapter's order.
     */
    private var allCity = mutableListOf<CityInfo>()
    /**
     * Runs the deferred steps on the main thread; onDestroy removes all of its pending callbacks.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept so setDataToView can remove the previous listener before adding a new one; otherwise
     * every rebuild would stack another listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val viewModel: WeatherViewModel by viewModels()

    private fun changeRedColor(imageView: ImageView) {
        imageView.setColorFilter(ResourceUtils.getColor(R.color.alc_hl_color_red_first))
    }

    private fun initListener() {
        changeRedColor(viewBinding.weatherMain.mShareImg)
        changeRedColor(viewBinding.weatherMain.mBackImg)
        changeRedColor(viewBinding.weatherMain.mRefreshImg)
        viewBinding.weatherMain.mShareImg.setOnClickListener(this)
        viewBinding.weatherMain.mRefreshImg.setOnClickListener(this)
        viewBinding.weatherMain.mReturnll.setOnClickListener(this)
        viewBinding.weatherMain.mCityNameTv.setOnClickListener(this)
        viewBinding.tvAdd.setOnClickListener(this)
        mFmPagerAdapter = FmPagerAdapter(this.supportFragmentManager, this)
        // Keeps up to five pages on each side of the current one alive, so nearby city pages are
        // not recreated while swiping.
        viewBinding.mViewPager.offscreenPageLimit = 5
        viewBinding.mViewPager.adapter = mFmPagerAdapter
        // 广播
        val filter = IntentFilter("alc_city_sort")
        // Registered only inside the deferred setup, which is why onDestroy tolerates the receiver
        // being absent.
        ReceiverRegistrar.registerReceiver(this, broadcastReceiver, filter, false)
    }

    /**
     * With no saved city, an IP location is requested; a located city is saved and published to
     * CityObserverHolder, whose observer in initViews rebuilds the pager. A load error instead
     * shows the error dialog, hides the menus and shows the add button.
     */
    private fun location() {
        allCity = WeatherCityCache.getAllCity(this)
        if (allCity.isEmpty()) {
            //自动定位
            viewModel.loadIPLocation(this)
            viewModel.locateCity.observe(this) {
                it?.let { locatedInfo ->
                    WeatherCityCache.addCity(this, locatedInfo)
                    CityObserverHolder.cityObserver.value = locatedInfo
                }
            }
            viewModel.pullState.observe(this) {
                // Results that arrive while the screen is closing are ignored.
                if (this.isFinishing) {
                    return@observe
                }
                if (it.loadingState === LoadingState.ERROR) {
                    showErrorDialog()
                    setMenuViewEnable(false)
                }
            }
        } else {
            setDataToView(allCity)
        }
    }

    private fun showErrorDialog() {
        WeatherUtils.showWeatherErrorDialog(this)
    }

    /**
     * Hands the list to the adapter and draws one dot per adapter page. For example, with 3 cities
     * and current item 0, the first dot gets the selected drawable and the other two the normal
     * one.
     */
    private fun setDataToView(cityInfoList: List<CityInfo>) {
        setMenuViewEnable(true)
        mFmPagerAdapter?.setData(cityInfoList)
        var view: ImageView?
        val imgids = findViewById<View>(R.id.indicatorLayout) as LinearLayout
        imgids.removeAllViews()
        // The dot count follows the adapter's count, not the list passed in.
        val size = if (mFmPagerAdapter != null) mFmPagerAdapter!!.count else 0
        for (index in 0 until size) {
            view = ImageView(this)
            val mp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so spacing varies with screen density.
            mp.setMargins(10, 0, 10, 0)
            //设置状态图
            if (viewBinding.mViewPager.currentItem == index) {
                view.setBackgroundResource(R.drawable.alc_weather_indicator_pre)
            } else {
                view.setBackgroundResource(R.drawable.alc_weather_indicator_nor)
            }
            imgids.addView(view, mp)
        }
        if (cityInfoList.isNotEmpty()) {
            viewBinding.weatherMain.mCityNameTv.text = cityInfoList[0].city
        }
        // The new listener is attached only after this jump, so it is not told about it; that is
        // why the title is set directly above.
        viewBinding.mViewPager.currentItem = 0
        pageChangeListener?.let { viewBinding.mViewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Updates the title, posts UpdateParam with false (the refresh button posts true),
            // shows the location icon only on the first page and redraws the dots.
            override fun onPageSelected(index: Int) {
                val title = mFmPagerAdapter?.getPageTitle(index) as String?
                viewBinding.weatherMain.mCityNameTv.text = title
                EventBus.getDefault().post(UpdateParam(title, false))
                imgids.let { imgids ->
                    if (index == 0) {
                        viewBinding.weatherMain.locationImg.visibility = View.VISIBLE
                    } else {
                        viewBinding.weatherMain.locationImg.visibility = View.GONE
                    }
                    val count = imgids.childCount
                    for (i in 0 until count) {
                        val view: ImageView = imgids.getChildAt(i) as ImageView
                        // Every dot is reset to normal before the selected one is marked, so
                        // exactly one dot shows as selected.
                        view.setBackgroundResource(R.drawable.alc_weather_indicator_nor)
                        if (index == i) {
                            view.setBackgroundResource(R.drawable.alc_weather_indicator_pre)
                        }
                    }
                }
            }
        }
        viewBinding.mViewPager.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * true shows both menus and hides the add button, false does the reverse; either way a showing
     * loading dialog is closed 500 ms later, so both the success and the error path end the
     * loading state.
     */
    private fun setMenuViewEnable(enable: Boolean) {
        viewBinding.weatherMain.menuRight.visibility = if (enable) View.VISIBLE else View.GONE
        viewBinding.weatherMain.menuCenter.visibility = if (enable) View.VISIBLE else View.GONE
        viewBinding.tvAdd.visibility = if (!enable) View.VISIBLE else View.GONE
        dialog?.let {
            if (it.isShowing) {
                mHandler.postDelayed({
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }, 500)
            }
        }
    }

    /**
     * ProgressDialog.show is called with indeterminate false and cancelable true, so the user can
     * dismiss it; the delayed check shows it again only if it is not already showing.
     */
    private fun setUpLoading() {
        if (this.dialog == null) {
            this.dialog = ProgressDialog.show(this, null, getString(R.string.alc_weth_loading), false, true)
            this.dialog?.setProgressDrawable(resources.getDrawable(R.drawable.alc_dialog_circle_bg))
        }
        mHandler.postDelayed({
            if (dialog != null && !dialog!!.isShowing) {
                dialog?.show()
            }
        }, 50)
    }

    fun getGuideView(): View {
        return viewBinding.weatherMain.menuCenter
    }

    /**
     * An "ext_data" extra, when present and non-empty, is logged as the weather source before
     * setup starts.
     */
    override fun initViews() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val extData = bundle.getString("ext_data")
                if (!TextUtils.isEmpty(extData)) {
                    EventTracker.onEvent(this, "weather_source", extData)
                }
            }
        }
        setUpLoading()
        // Adapter, listeners, receiver and city loading all wait for this delay, so anything
        // reached before 200 ms sees them unset.
        mHandler.postDelayed({
            initListener()
            location()
        }, 200)
        // Any non-null city value triggers a full reread of the cache rather than using the value
        // itself.
        CityObserverHolder.cityObserver.observe(this) {
            it?.let {
                allCity = WeatherCityCache.getAllCity(this)
                setDataToView(allCity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result from the city manager opened by the title click: the "position" extra selects the
        // page. For example, on page 2 a result with position 0 jumps to page 0; with no data the
        // selection is null and the pager also goes to page 0.
        if (595 == requestCode && Activity.RESULT_OK == resultCode) {
            val selection = data?.getIntExtra("position", 0)
            val location = viewBinding.mViewPager.currentItem
            if (selection == null || location != selection) {
                viewBinding.mViewPager.currentItem = selection ?: 0
            }
        } else if (596 == requestCode && Activity.RESULT_OK == resultCode) {
            // The list is cleared and rebuilt from the cache only when a city came back.
            val cityInfo = data?.getSerializableExtra("cityinfo") as CityInfo?
            if (cityInfo != null) {
                allCity.clear()
                WeatherCityCache.addCity(this, cityInfo)
                allCity.addAll(WeatherCityCache.getAllCity(this))
                setDataToView(allCity)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.mCityNameTv) {
            val cityManagerIntent = Intent(this, CityManagerActivity::class.java)
            startActivityForResult(cityManagerIntent, 595)
            EventReporter.weatherClicked(this, "城市按钮")
        } else if (id == R.id.mRefreshImg) {
            // Refresh does nothing with no cities, and shows a "data is new" toast when
            // WeatherCache says the current city, under key "weather_now_1", needs no forced
            // refresh.
            if (allCity!!.isEmpty()) {
                return
            }
            val currentItem = viewBinding.mViewPager.currentItem
            val forceRefresh = WeatherCache.isForceRefresh(this, allCity!![currentItem].city, "weather_now_1")
            if (!forceRefresh) {
                Toast.makeText(this, R.string.alc_weather_data_new, Toast.LENGTH_SHORT).show()
                return
            }
            val animation = AnimationUtils.loadAnimation(this, R.anim.alc_weather_refresh)
            viewBinding.weatherMain.mRefreshImg.startAnimation(animation)
            EventReporter.weatherClicked(this, "刷新按钮")
            // Otherwise it spins the icon and posts UpdateParam with the page title and true so
            // the page reloads.
            val title = mFmPagerAdapter?.getPageTitle(currentItem) as String?
            EventBus.getDefault().post(UpdateParam(title, true))
        } else if (id == R.id.mReturnll) {
            // Going back launches the home screen first when it is not already running, so
            // finishing does not leave the user outside the app.
            if (!HomeImageUtils.isHomeRunning()) {
                HomeNavigator.launchHome(this)
            }
            finish()
        } else if (id == R.id.tvAdd) {
            WeatherRouter.launchCityChoice(this)
        }
    }

    /**
     * Removing the handler callbacks stops a pending initListener or location from running after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            // Not registered when the screen closes before the deferred setup runs.
        }
        mFmPagerAdapter?.destory()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Handles "alc_city_sort": reloads allCity in place from the cache and rebuilds the pager,
     * unless the screen is closing.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (this@WeatherDetailActivity.isFinishing()) {
                return
            }
            allCity!!.clear()
            allCity!!.addAll(WeatherCityCache.getAllCity(this@WeatherDetailActivity))
            setDataToView(allCity)
        }
    }

    /**
     * Colors both the status bar area and the whole top bar with the same value.
     */
    fun setTopBarBackground(color: Int) {
        viewBinding.weatherMain.statusBar.setBackgroundColor(color)
        viewBinding.weatherMain.root.setBackgroundColor(color)
    }

}
