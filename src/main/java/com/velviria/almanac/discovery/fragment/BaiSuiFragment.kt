/*
 * Shows a hundred-year chart as a list: a header titled with today's lunar year name and Gregorian
 * year, then one row per AlmanacData entry. onCreateView inflates the binding. initViews sets up
 * the list, header and adapter, then observes BaiSuiViewModel and asks it to load data for the
 * same Calendar instant used for the header. Each emitted list replaces the adapter's contents.
 * Every row shows an age, a year, a lunar year name and a zodiac animal.
 */
package com.velviria.almanac.discovery.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.fragment.AlmanacBaseFragment
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureBaisuiBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemBaisuiListBinding
import com.velviria.almanac.discovery.mvvm.BaiSuiViewModel
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.getDp
import java.util.Calendar

/**
 * 发现-百岁图
 */
class BaiSuiFragment : AlmanacBaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes for as long as
     * the fragment does.
     */
    private val viewModel: BaiSuiViewModel by viewModels()

    /**
     * Assigned in onCreateView and read in initViews, so initViews must run after onCreateView or
     * an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mainBinding: DiscoverFmPictureBaisuiBinding

    override val layout: Int
        get() = R.layout.discover_fm_picture_baisui

    override fun initViews() {
        mainBinding.rvBaiSui.run {
            layoutManager = LinearLayoutManager(this@BaiSuiFragment.context)
            val space = 10.getDp()
            addItemDecoration(LinearDecoration().setDivider(-1, Color.parseColor("#F9F7F4"), 1.getDp(), space))
        }

        val adapter = BaiSuiAdapter()
        // One instant is shared by the header title and loadData, so both describe the same year
        // even if the clock passes New Year in between.
        val now = Calendar.getInstance()
        mainBinding.rvBaiSui.run {
            val textView = LayoutInflater.from(this@BaiSuiFragment.context).inflate(R.layout.discover_item_baisui_header, mainBinding.rvBaiSui, false)
                .apply {
                    val data = AlmanacDataProvider.getFullData(context, now)
                    // The title argument joins the lunar year name, 年 and the Gregorian year with
                    // no space: for a lunarYearStr of 乙巳 in 2025 it becomes 乙巳年2025.
                    findViewById<TextView>(R.id.tvTitle).text = context.getString(
                        R.string.discover_baisui_title,
                        "${data.lunarYearStr}年${now[Calendar.YEAR]}"
                    )
                }

            addHeaderView(textView)

        }
        mainBinding.rvBaiSui.setAdapter(adapter)

        // resetNotify replaces the whole list on each emission rather than appending to it.
        viewModel.data.observe(this) { list ->
            adapter.resetNotify(list)
        }
        viewModel.loadData(requireContext().applicationContext, now)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DiscoverFmPictureBaisuiBinding.inflate(inflater, container, false).apply { mainBinding = this }.root
    }

    private inner class BaiSuiAdapter :
        BaseBindingAdapter<AlmanacData, DiscoverItemBaisuiListBinding>() {


        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return DiscoverItemBaisuiListBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: DiscoverItemBaisuiListBinding, bean: AlmanacData) {
            // The age comes from the holder's layout position, not from the bean, so it depends on
            // where the row sits in the list, including any rows placed before it.
            binding.tvYearOld.text = "${holder.layoutPosition}岁"
            binding.tvYear.text = bean.solarYear.toString()
            binding.tvYearName.text = "${bean.lunarYearStr}年"
            // The animal is looked up from the year field of bean.solar, while the year text above
            // uses bean.solarYear.
            val animalIndex = Lunar.getAnimalIndex(bean.solar[Calendar.YEAR])
            val animal = Lunar.getAnimal(animalIndex)
            binding.tvAnimal.text = animal
        }
    }
}
