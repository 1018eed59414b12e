/*
 * Lets the user pick a city and hands it back to the calling screen. The hot-city grid is filled
 * from a string array. Its first cell starts an IP-based location lookup through WeatherViewModel,
 * and every other cell is looked up by name through WeatherManager. The search dialog returns a
 * picked row directly. Every pick ends in setResult, which caches the city, publishes it to
 * CityObserverHolder, puts it in the result intent and finishes. One ProgressDialog field is shown
 * before each async call and hidden by its callbacks and by onDestroy.
 */
package com.velviria.almanac.weather.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.manager.CityObserverHolder
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.weather.R
import com.velviria.almanac.weather.vm.WeatherViewModel
import app.weather.api.WeatherCityCache
import app.weather.callback.WeatherSearchCityCallback
import app.weather.dialog.WeatherSearchDialog
import app.weather2.WeatherManager
import app.helper.LanguageHelper
import app.status.PullState
import app.http.ErrorInfo
import oms.mmc.util.ChineseConverter
import weather2.WeatherLocationHelper
import adapter.ItemViewAdapter
import adapter.ItemViewBase

@Route(path = "/weather/act/citychoice")
class CityChoiceActivity : AlcLBSActivity() {
    companion object {
        /**
         * Extra key under which the chosen CityInfo is put into the result intent; callers must
         * read it with the same key.
         */
        const val KEY_DATA: String = "cityinfo"
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private var toolbar: Toolbar? = null
    private var choiceList: ListView? = null
    private var hotAdapter: ItemViewAdapter<CityInfo>? = null
    private var searchAdapter: ItemViewAdapter<CityInfo>? = null
    /**
     * Single progress dialog shared by all lookups; it is created lazily in showDialog and set
     * back to null in onDestroy.
     */
    private var dialog: ProgressDialog? = null
    private val viewModel: WeatherViewModel by viewModels()

    /**
     * Does nothing when no dialog exists yet or it is already hidden, so every callback can call
     * it without checking which path opened it.
     */
    private fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Each row of the search dialog carries its CityInfo in the view tag. The dialog is closed
     * before setResult finishes the activity.
     */
    private fun expand() {
        val searchDialog = WeatherSearchDialog(activity)
        searchDialog.setListViewOnItemClick { parent: AdapterView<*>, view: View, position: Int, id: Long ->
            searchDialog.dismiss()
            setResult(view.tag as CityInfo)
        }
        searchDialog!!.show()
    }

    /**
     * Builds the whole screen once from onCreate; the adapters are only assigned here, so nothing
     * that touches them may run earlier.
     */
    private fun findViewById() {
        setContentView(R.layout.alc_activity_city_choice)

        // 处理toolbar
        toolbar = findViewById(R.id.toolbar)
        toolbar?.apply {
            setNavigationIcon(R.drawable.alc_base_ic_back_red)
            title = getString(R.string.alc_title_citychoice)
            setTitleTextColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first))
            // The toolbar must become the support action bar first; otherwise supportActionBar
            // below is null and the up arrow is never enabled.
            setSupportActionBar(this)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<GridView>(R.id.alc_city_hot_grid).apply {
            // Hot
            hotAdapter = ItemViewAdapter(layoutInflater, HotCityViewBinder())
            adapter = hotAdapter
            // Position 0 is reserved for the location entry, matching the icon HotCityViewBinder
            // draws at the same position. The other cells hold only a city name, so they are
            // resolved through searchOne rather than returned as they are.
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position == 0) {
                    // 定位
                    location()
                } else {
                    val info = view.tag as CityInfo
                    searchOne(info.city)
                }
            }
        }
        findViewById<View>(R.id.alc_city_search_layout).setOnClickListener {
            // 查询
            expand()
        }
        // The hot list is loaded once from resources and the grid is refreshed right away.
        hotAdapter?.updateData(loadHots())
        hotAdapter?.notifyDataSetChanged()

        choiceList = findViewById(R.id.alc_city_choice_list)
        choiceList?.apply {
            onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
                setResult(view.tag as CityInfo)
            }
            // 搜索的列表
            searchAdapter = ItemViewAdapter(layoutInflater, SearchCityViewBinder())
            adapter = searchAdapter
        }
    }

    /**
     * Turns each resource name into a CityInfo whose id is its array index and whose other text
     * fields are empty; for example, the third name gets id 2.
     */
    private fun loadHots(): List<CityInfo> {
        val list: MutableList<CityInfo> = ArrayList<CityInfo>()
        var names = getStringArray(this, R.array.alc_weather_hots)
        for (i in names.indices) {
            val info = CityInfo()
            info.id = i
            info.city = names[i]
            info.code = ""
            info.country = ""
            info.district = ""
            info.lat = ""
            info.lon = ""
            info.province = ""
            list.add(info)
        }
        return list
    }

    /**
     * Shows progress, drops observers left from an earlier call, starts the IP lookup, and then
     * registers fresh observers for the city and the pull state.
     */
    private fun location() {
        showDialog()
        viewModel.locateCity.removeObservers(this)
        viewModel.pullState.removeObservers(this)
        viewModel.loadIPLocation(this)
        // Both observers are tied to this activity's lifecycle and are registered on every
        // location() call, replacing the previous ones. Registering hands them the values of
        // earlier lookups at once; those are ignored.
        var replaying = true
        viewModel.locateCity
            .observe(this, object : Observer<CityInfo?> {
                override fun onChanged(cityInfo: CityInfo?) {
                    if (replaying) return
                    dismissDialog()
                    // A null city only hides progress. A found city is cached and published, but
                    // the activity stays open; the confirm dialog then searches the name again.
                    cityInfo?.let {
                        WeatherCityCache.addCity(
                            this@CityChoiceActivity,
                            it
                        )
                        // 发布
                        CityObserverHolder.cityObserver.value = it
                        showLocationDialog(it.city, getString(R.string.alc_city_location) + it.city)
                    }
                }
            })
        viewModel.pullState
            .observe(this, object : Observer<PullState> {
                override fun onChanged(state: PullState) {
                    if (replaying) return
                    dismissDialog()
                    // Only an ERROR state produces a message, and only while the activity is not
                    // finishing; any other state just hides progress.
                    if (!isFinishing) {
                        if (state.loadingState == LoadingState.ERROR) {
                            val msg = getString(R.string.alc_city_local_fail)
                            // Passing no city name makes the confirm button only close the dialog.
                            showLocationDialog(null, msg)
                        }
                    }
                }
            })
        replaying = false
    }

    /**
     * Async lookup by name. The first match is converted with WeatherLocationHelper.searchToCity
     * and returned; an empty list or a failure only hides progress and leaves the user on the
     * screen.
     */
    private fun searchOne(cityname: String) {
        showDialog()
        WeatherManager.getIntance(activity)
            .getLocationSearchData(cityname,
                object : WeatherSearchCityCallback {
                    override fun onFail(errorInfo: ErrorInfo) {
                        dismissDialog()
                    }

                    override fun onSuccess(weatherSearchCity: List<WeatherSearchCity>) {
                        if (weatherSearchCity.size > 0) {
                            val cityInfo: CityInfo =
                                WeatherLocationHelper.searchToCity(weatherSearchCity.get(0))
                            setResult(cityInfo)
                        }
                        dismissDialog()
                    }
                })
    }

    private fun setResult(cityInfo: CityInfo) {
        // The city is cached with the application context and published before finish, so cache
        // and observers get it even though this screen ends right after.
        WeatherCityCache.addCity(Utils.getApp(), cityInfo)
        // 发布
        CityObserverHolder.cityObserver.value = cityInfo
        // 设置
        val intent = Intent()
        intent.putExtra(KEY_DATA, cityInfo)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Reusing the one dialog keeps repeated lookups from stacking several progress dialogs.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = ProgressDialog(activity)
        }
        dialog!!.show()
    }

    private fun showLocationDialog(cityname: String?, msg: String) {
        // This is called from async callbacks, so the check keeps a dialog from being shown for an
        // activity that is already going away.
        if (!isFinishing) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                .setNegativeButton(
                    getString(R.string.alc_city_dialog_cancel),
                    null as DialogInterface.OnClickListener?
                )
                .setPositiveButton(
                    getString(R.string.alc_city_dialog_ok),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        dialog!!.dismiss()
                        // 查询城市
                        if (cityname != null) {
                            // Confirming sends the name through searchOne, so a located city ends
                            // in setResult just as a hot-city pick does.
                            searchOne(cityname)
                        }
                    })
                .setTitle(getString(R.string.alc_city_dialog_title))
                .setMessage(msg)
            builder.create().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent("weathear", "选择城市")
        findViewById()
    }

    /**
     * Hides and drops the progress dialog so that it does not outlive this activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dismissDialog()
            dialog = null
        }
    }

    // 热门城市
    private inner class HotCityViewBinder : ItemViewBase<CityInfo>() {
        override fun onCreateView(inflater: LayoutInflater, position: Int, data: CityInfo): View {
            return inflater.inflate(R.layout.alc_item_city_choice_hot, null)
        }

        override fun onUpdateView(view: View, position: Int, data: CityInfo) {
            super.onUpdateView(view, position, data)
            // The click handlers read the CityInfo back from this tag.
            view.tag = data
            val textView = view.findViewById<TextView>(R.id.alc_hot_item_name)
            // && binds tighter than ||, so names show unconverted when LANGUAGECODE is 1, or when
            // it is 0 and the default code is also 0; every other case passes the name through
            // ChineseConverter.simpleToCompl.
            if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN || LanguageHelper.LANGUAGECODE == LanguageHelper.AUTO
                && LanguageHelper.getLanguageCodeDefautl(activity) == 0
            ) {
                textView.text = data.city
            } else {
                textView.text = ChineseConverter.simpleToCompl(data.city)
            }

            // Only the first cell gets the location icon. Its bounds are set from its minimum size
            // because setCompoundDrawables draws nothing without bounds, and other cells clear the
            // drawable explicitly.
            if (position == 0) {
                var drawable = resources.getDrawable(R.drawable.alc_weather_location_icon)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                textView.setCompoundDrawables(drawable, null, null, null)
            } else {
                textView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private inner class SearchCityViewBinder : ItemViewBase<CityInfo>() {
        override fun onCreateView(
            layoutInflater: LayoutInflater,
            position: Int,
            cityInfo: CityInfo
        ): View {
            return layoutInflater.inflate(R.layout.alc_setting_list_item, null)
        }

        /**
         * The label prefers the city's path and falls back to its name; when both are empty, the
         * row shows empty text.
         */
        override fun onUpdateView(view: View, position: Int, cityInfo: CityInfo) {
            super.onUpdateView(view, position, cityInfo)
            view.tag = cityInfo
            val textView = view.findViewById<TextView>(R.id.list_item_select_textview)
            val i = StringBuilder()
            if (!TextUtils.isEmpty(cityInfo.path)) {
                i.append(cityInfo.path)
            } else if (!TextUtils.isEmpty(cityInfo.city)) {
                i.append(cityInfo.city)
            }
            textView.text = i
        }
    }
}
