/*
 * Lists the sixty jiazi entries in a grid-decorated RecyclerView and opens a CourseSixtyDialog for
 * an entry when the adapter reports a click on it. The list data comes from
 * CourseHandBookVm.loadSixtyJiaZi and is loaded once, in initViews.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.feature.course.adapter.SixtyJiaZiAdapter
import com.velviria.almanac.feature.course.dialog.CourseSixtyDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.AlcActivitySixtyJiaziBinding

/**
 * 六十甲子界面
 *
 */
class SixtyJiaZiActivity : BindingBaseUI<AlcActivitySixtyJiaziBinding>() {

    companion object {
        fun start(context: Context?) {
            // NEW_TASK is added only when the context is not an Activity, as Android requires for
            // such starts.
            val intent = Intent(context, SixtyJiaZiActivity::class.java).apply {
                if (context !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Created lazily on first access, which is the loadSixtyJiaZi call in initViews.
     */
    private val viewModel by viewModels<CourseHandBookVm>()
    /**
     * showNow commits the dialog synchronously, so the dialog is added before the click callback
     * returns.
     */
    private val adapter = SixtyJiaZiAdapter { zi ->
        CourseSixtyDialog.newInstance(zi).showNow(supportFragmentManager)
    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { onBackPressed() }
        viewBinding.rvList.adapter = adapter
        // Both spacing sizes are set to 10 dp, with footerLine enabled.
        viewBinding.rvList.addItemDecoration(
            GridDecoration().setSizeDp(10f, 10f).footerLine(true)
        )
        adapter.resetNotify(viewModel.loadSixtyJiaZi())
    }

    override fun initBinding(binding: AlcActivitySixtyJiaziBinding) {
        // Unlike the other two screens, this one stores the given binding into viewBinding.
        viewBinding = binding
    }

}
