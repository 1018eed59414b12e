/*
 * Shows the content list for one course section. start() puts the section index under "INDEX" and
 * the title under "Data", and initViews reads them back under the same keys. initViews then sets
 * the title, attaches the adapter and asks the view model to load that index's content. Each list
 * the view model later publishes on contentList replaces the adapter's data.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanCourseContentAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanCourseViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseSubBinding

class ElreVanCourseSubActivity : BindingBaseUI<ElrevanActivityCourseSubBinding>() {
    /**
     * Scoped to this activity, so the view model and its loaded content survive configuration
     * changes.
     */
    private val viewModel by viewModels<ElreVanCourseViewModel>()
    private val courseAdapter by lazy { ElreVanCourseContentAdapter() }

    override fun initBinding(binding: ElrevanActivityCourseSubBinding) {

    }

    override fun initViews() {
        // A missing extra falls back to section 0.
        val index = intent.getIntExtra("INDEX", 0)
        val data = intent.getStringExtra("Data")

        // A null title shows as an empty title bar, not as the text "null".
        viewBinding.topView.setTitle(data ?: "")

        viewBinding.rvList.adapter=courseAdapter

        viewModel.getCourseContent(this, index)

        viewModel.contentList.observe(this) { datas ->
            courseAdapter.resetNotify(datas)
        }
    }

    companion object {
        /**
         * The extra keys here must match the keys initViews reads.
         */
        fun start(context: Context, index: Int, title: String?) {
            val intent = Intent(context, ElreVanCourseSubActivity::class.java).apply {
                putExtra("INDEX", index)
                putExtra("Data", title)
            }
            context.startActivity(intent)
        }
    }

}
