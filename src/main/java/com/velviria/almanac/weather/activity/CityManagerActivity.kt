package com.velviria.almanac.weather.activity

import android.app.Activity
import android.content.Intent
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.weather.bean.CityItem
import com.velviria.almanac.weather.databinding.AlcActivityCityManagerBinding
import app.weather.CityManagerAdapter
import app.weather.api.WeatherCityCache
import city.WeatherRouter

/**
 * The cities of the weather screen. A tap on a city returns its position (request 595); the last
 * cell adds a city; a long press turns on edit mode (delete icons) and drags the city to another
 * place. Removals are stored at once; a new order is stored and announced ("alc_city_sort") when
 * the screen closes.
 */
class CityManagerActivity : BindingBaseUI<AlcActivityCityManagerBinding>() {

    private lateinit var adapter: CityManagerAdapter

    override fun initViews() {
        adapter = CityManagerAdapter(this)
        adapter.setRemoveListener(object : CityManagerAdapter.CityChangeListener {
            override fun remove(info: CityInfo) {
                WeatherCityCache.removeCity(this@CityManagerActivity, info)
                viewBinding.dragGridView.setFixedFrom(adapter.count - 1)
            }

            override fun exchange() {
            }
        })
        viewBinding.dragGridView.numColumns = 3
        viewBinding.dragGridView.adapter = adapter
        viewBinding.dragGridView.setOnChangeListener { from, to -> adapter.exchange(from, to) }
        viewBinding.dragGridView.setOnItemClickListener { _, _, position, _ ->
            if (position == adapter.count - 1) {
                WeatherRouter.launchCityChoice(this)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("position", position))
                finish()
            }
        }
        viewBinding.dragGridView.setOnItemLongClickListener { _, _, position, _ ->
            adapter.isEdit(true)
            viewBinding.dragGridView.startDrag(position)
        }
        loadCities()
    }

    private fun loadCities() {
        val items = ArrayList<CityItem>()
        for (info in WeatherCityCache.getAllCity(this)) {
            items.add(CityItem(info))
        }
        adapter.addItemAll(items)
        viewBinding.dragGridView.setFixedFrom(adapter.count - 1)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A city chosen in the city choice screen was already cached there; it is shown here too.
        if (requestCode == WeatherRouter.REQ_CODE_CITY_CHOICE && resultCode == Activity.RESULT_OK) {
            val cityInfo = data?.getSerializableExtra(CityChoiceActivity.KEY_DATA) as CityInfo?
            if (cityInfo != null) {
                adapter.add(CityItem(cityInfo))
                viewBinding.dragGridView.setFixedFrom(adapter.count - 1)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun finish() {
        if (this::adapter.isInitialized && adapter.isVariation) {
            WeatherCityCache.saveAllCitys(this, adapter.cities)
            sendBroadcast(Intent("alc_city_sort").setPackage(packageName))
        }
        super.finish()
    }
}
