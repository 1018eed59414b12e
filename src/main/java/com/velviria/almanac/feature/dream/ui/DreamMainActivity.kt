/*
 * Builds the dream home screen. A category adapter and a hot-item adapter are handed to the
 * layout, together with DreamViewModel. Search text and category clicks open DreamSearchActivity,
 * and hot items open DreamDetailsActivity. Click handlers are set up before loadData is called.
 */
package com.velviria.almanac.feature.dream.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.DreamUiMainBinding
import com.velviria.almanac.feature.dream.adapter.DreamHotAdapter
import com.velviria.almanac.feature.dream.adapter.DreamTypeAdapter
import com.velviria.almanac.feature.dream.vm.DreamViewModel

class DreamMainActivity : FullUI() {

    private val dreamViewModel: DreamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DreamUiMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both adapters are created once, and the same instances go to the binding and to the
        // click handlers below.
        val typeAdapter = DreamTypeAdapter()
        val hotAdapter = DreamHotAdapter()

        // 列表Adapter初始化
        binding.run {
            lifecycleOwner = this@DreamMainActivity
            vm = dreamViewModel
            this.typeAdapter = typeAdapter
            this.hotAdapter = hotAdapter
            vTitleBar.setLeftIconClick { finish() }
            // 搜索按钮
            btnSearch.setMultipleClick {
                // The button does nothing while the field is null or empty.
                if (!etSearch.text.isNullOrEmpty()) {
                    DreamSearchActivity.startUI(this@DreamMainActivity, etSearch.text.toString())
                }
            }
        }
        // 子项点击事件
        typeAdapter.setItemClick { data, holder ->
            DreamSearchActivity.startUI(this@DreamMainActivity, data.value ?: "", false)
        }
        // A hot item opens the details page with its id, and a category opens search using its
        // value, or an empty string when the value is null.
        hotAdapter.setItemClick { data, holder ->
            DreamDetailsActivity.startUI(this@DreamMainActivity, data.id)
        }
        // 加载页面数据
        dreamViewModel.loadData()
    }

}
