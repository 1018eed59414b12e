/*
 * Shows the resource page for one zodiac sign. The view model first loads page data, and each
 * update of its list data requests that sign's data for a lunar year and month. The index, year
 * and month come from intent extras; -1 for the year or month means the current lunar date.
 * Clicking a top ad block switches the sign and reloads.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.zodiac.AdBlockBinder
import app.zodiac.FortuneBlockBinder
import app.zodiac.QuataTorItemBinder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter

/**
 * 生肖资源页面
 *
 */
class ShengXiaoMResourceActivity : BindingBaseUI<ShengxiaoActivityResourceBinding>() {

    /**
     * Built on first use and shared by both adapters and the two bottom binders.
     */
    private val pageConfig by lazy { getDefaultPageConfig() }

    private val viewModel: ShengXiaoResourceVm by viewModels()

    /**
     * 当前生肖
     */
    private var currentIndex = 0

    /**
     * 当前的年
     */
    private var currentYear = -1

    /**
     * Lunar month to load; -1 means the current lunar month is taken at load time.
     */
    private var currentMonth = -1

    /**
     * 初始化业务接口
     */
    override fun initViews() {
        viewModel.loadPageData()
        // Each emission runs loadData, which reads the index, year and month fields, so
        // initBinding must have set them from the intent before then.
        viewModel.shengXiaoListData.observe(this) { loadData() }
    }

    private fun loadData() {
        // The current lunar date is looked up on every call and not stored, so the field stays -1
        // and the date is recomputed on each reload.
        val year = if (currentYear == -1) {
            val ext = AlmanacDataProvider.getPartData(this, Calendar.getInstance())
            ext.lunarYear
        } else currentYear
        // 未指定月份时使用当前农历月份
        val month = if (currentMonth == -1) {
            val ext = AlmanacDataProvider.getPartData(this, Calendar.getInstance())
            ext.lunarMonth
        } else currentMonth
        viewModel.loadShengXiaoData(currentIndex, arrayOf(3), year, null, month)
    }

    /**
     * 初始化binding
     *
     * @param binding DataBinding.
     */
    override fun initBinding(binding: ShengxiaoActivityResourceBinding) {
        currentIndex = intent.getIntExtra("INDEX", 0)
        currentYear = intent.getIntExtra("EXTRA1", -1)
        currentMonth = intent.getIntExtra("EXTRA2", -1)
        binding.actionBar.setLeftIconClick { onBackPressed() }
        binding.vm = this.viewModel

        val topAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
        topAdapter.register(AdBlockBinder.AdBlockListItem::class.java, AdBlockBinder(currentIndex) {
            val lastSplitIndex = it.flag.lastIndexOf("_")
            // Parses the text after the last underscore in the flag as the new index, e.g. a flag
            // ending in "_7" gives 7. With no underscore the whole flag is parsed, and anything
            // non-numeric gives 0.
            currentIndex = it.flag.substring(lastSplitIndex + 1, it.flag.length).toIntOrNull() ?: 0
            loadData()
        })
        binding.topAdapter = (topAdapter)
        val bottomAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
        bottomAdapter.register(FortuneBlockBinder.FortuneItem::class.java, FortuneBlockBinder(pageConfig))
        bottomAdapter.register(QuataTorItemBinder.QuataTorItem::class.java, QuataTorItemBinder(pageConfig))
        binding.adapter = (bottomAdapter)
    }

    companion object {

        /**
         * 跳转到生肖资源页面
         *
         * @param context
         */
        fun start(context: Context?, index: Int, year: Int?, month: Int?) {
            val intent = Intent(context, ShengXiaoMResourceActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity needs the new task
                // flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", index)
            intent.putExtra("EXTRA1", year)
            intent.putExtra("EXTRA2", month)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }
}
