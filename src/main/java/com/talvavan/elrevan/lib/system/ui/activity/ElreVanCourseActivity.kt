/*
 * Shows the course list. initViews attaches the adapter and a divider to rvList, asks the view
 * model to load courses, then observes courseList and resets the adapter with each emitted list.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanCourseAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanCourseViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.LinearDecoration
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseBinding

class ElreVanCourseActivity : BindingBaseUI<ElrevanActivityCourseBinding>() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val viewModel: ElreVanCourseViewModel by viewModels()
    private val courseAdapter: ElreVanCourseAdapter by lazy { ElreVanCourseAdapter() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ElreVanCourseActivity::class.java))
        }
    }

    /**
     * Nothing is bound here; all setup happens in initViews.
     */
    override fun initBinding(binding: ElrevanActivityCourseBinding) {

    }

    override fun initViews() {
        viewBinding.rvList.adapter = courseAdapter
        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(10F))
        // Loading starts before observing, but a lifecycle-bound observer still receives the
        // latest value once active.
        viewModel.getCourseType(this)
        viewModel.courseList.observe(this, { list ->
            courseAdapter.resetNotify(list)
        })

    }
}
