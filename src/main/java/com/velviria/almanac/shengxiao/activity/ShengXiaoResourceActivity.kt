/*
 * Shows a page of two block lists: a top list of ad blocks that choose an index, and a lower list
 * of fortune and QuataTor blocks. The index comes from the "INDEX" extra and is kept in
 * currentIndex. Each time the view model's shengXiaoListData emits, loadData asks the view model
 * for data for that index and the current lunar year. Choosing an ad block stores a new index and
 * reloads.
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
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter

class ShengXiaoResourceActivity : BindingBaseUI<ShengxiaoActivityResourceBinding>() {
    private val viewModel: ShengXiaoResourceVm by viewModels()
    /**
     * Read by loadData. Set from the launch extra and replaced when an ad block is chosen.
     */
    private var currentIndex = 0

    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }


    companion object {
        fun start(context: Context?, index: Int) {
            val intent = Intent(context, ShengXiaoResourceActivity::class.java)
            // A context that is not an Activity, including null, gets FLAG_ACTIVITY_NEW_TASK. With
            // a null context the intent is built, but the safe call starts nothing.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", index)
            context?.startActivity(intent)
        }
    }

    override fun initViews() {
        viewModel.loadPageData()
        // Every emission reruns loadData with whatever currentIndex holds at that moment.
        viewModel.shengXiaoListData.observe(this) { loadData() }
    }

    private fun loadData() {
        val fullData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        // Lunar year 2023 is requested as 2024
        val year = if (fullData.lunarYear == 2023) 2024 else fullData.lunarYear
        viewModel.loadShengXiaoData(currentIndex, arrayOf(4), year)
    }

    override fun initBinding(binding: ShengxiaoActivityResourceBinding) {
        // Falls back to 0 when the extra is absent.
        currentIndex = intent.getIntExtra("INDEX", 0)
        binding.actionBar.setLeftIconClick {
            onBackPressed()
        }

        binding.setVm(viewModel)

        val topAdapter = createBlockAdapter(this, RAdapter(), pageConfig) as RAdapter

        topAdapter.register(AdBlockBinder.AdBlockListItem::class.java, AdBlockBinder(currentIndex) {
            // The new index is the number after the last '_' of the flag
            val lastIndexOf = it.flag.lastIndexOf("_")
            val substring = it.flag.substring(lastIndexOf + 1, it.flag.length)
            // For example, flag "item_7" gives lastIndexOf 4, substring "7" and index 7. A flag
            // with no '_' gives -1, so the whole flag is parsed. Non-numeric text becomes 0.
            val newIndex = substring.toIntOrNull() ?: 0
            currentIndex = newIndex
            loadData()
        })
        binding.setTopAdapter(topAdapter)

        // Both adapters use the same lazily created pageConfig.
        val adapter = createBlockAdapter(this, RAdapter(), pageConfig) as RAdapter
        adapter.register(FortuneBlockBinder.FortuneItem::class.java, FortuneBlockBinder(pageConfig))
        adapter.register(QuataTorItemBinder.QuataTorItem::class.java, QuataTorItemBinder(pageConfig))
        binding.setAdapter(adapter)
    }
}
