/*
 * Hosts HuangLiHandBookFragment in flContent and passes it the SUB_INDEX extra (default 0) that
 * startUI writes.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.fragment.HuangLiHandBookFragment
import com.velviria.almanac.feature.databinding.CourseActivityMainBinding

class BookCourseMainActivity : BindingBaseUI<CourseActivityMainBinding>() {
    private var subIndex: Int = 0

    override fun initViews() {
        // Read before the fragment is built, because newInstance takes it as its argument.
        subIndex = intent.getIntExtra("SUB_INDEX", 0)
        viewBinding.actionbar.setLeftIconClick { onBackPressed() }
        // commitAllowingStateLoss lets the replace run even after instance state was saved. The
        // price is that this transaction may not be restored.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flContent, HuangLiHandBookFragment.newInstance(subIndex))
                .commitAllowingStateLoss()
    }

    override fun initBinding(binding: CourseActivityMainBinding) {

    }

    companion object {
        fun startUI(context: Context, index: Int = 0, subIndex: Int = 0) {
            val intent = Intent(context, BookCourseMainActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("SUB_INDEX", subIndex)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
