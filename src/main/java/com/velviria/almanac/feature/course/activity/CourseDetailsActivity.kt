/*
 * Shows one course in a tabbed pager whose tab list comes from CourseDetailsVm. onCreate reads the
 * course id from the "ID" extra, sets up the title bar, retry button, pager and tab strip, and
 * then calls loadData. loadData shows the loading state and asks the view model for course and
 * page data. Each time the view model's tabs emit, the pager adapter is reset with those string
 * resource ids, and each id sets both a tab's label and which fragment that page shows.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.fragment.CourseDetailsFragment
import com.velviria.almanac.feature.course.fragment.CourseIntroFragment
import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseActivityCourseDetailsBinding

internal class CourseDetailsActivity : BindingBaseUI<CourseActivityCourseDetailsBinding>() {

    private val courseDetailsVm by viewModels<CourseDetailsVm>()

    override fun initBinding(binding: CourseActivityCourseDetailsBinding) {
        binding.vm = courseDetailsVm
    }

    /**
     * Pager items are string resource ids. The intro id maps to CourseIntroFragment and any other
     * id maps to CourseDetailsFragment. For example, tabs [intro, X] give an intro page followed
     * by a details page.
     */
    private val adapter = object : BaseFragmentPagerAdapter<Int>(this) {
        override fun onCreateFragment(data: Int, position: Int): Fragment = when (data) {
            R.string.course_details_tab_intro -> CourseIntroFragment()
            else -> CourseDetailsFragment()
        }
    }

    /**
     * Both the first launch and the retry button come through here, so the loading state is shown
     * again before each new pair of requests.
     */
    private fun loadData(courseId: String?) {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        courseDetailsVm.loadCourseData(courseId)
        courseDetailsVm.loadPageData()
    }

    @Suppress("NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val courseId = intent.getStringExtra("ID")

        viewBinding.apply {
            titleBar.setLeftIconClick { finish() }
            stateView.setOnRetryClickListener { loadData(courseId) }
            // ViewPager2禁止滑动。禁止RecyclerView过度滑动
            viewPager.isUserInputEnabled = false
            // Searches the pager's direct children for the first RecyclerView. It turns off its
            // overscroll effect and sets its item view cache to 32767, so views for off-screen
            // pages stay cached instead of being recycled.
            for (i in 0 until viewPager.childCount) {
                val v = viewPager.getChildAt(i)
                if (v is RecyclerView) {
                    v.overScrollMode = View.OVER_SCROLL_NEVER
                    v.setItemViewCacheSize(Short.MAX_VALUE.toInt())
                    break
                }
            }
            viewPager.adapter = adapter
            // Each tab takes its label from the view model's current tab list at the same index.
            tabLayout.attachToPager(viewPager, true, object : TabLayoutListener {
                override fun onTabCreate(tab: TabLayout.Tab, index: Int) {
                    tab.setText(courseDetailsVm.tabs.value!![index])
                    courseDetailsVm.tabs.value?.let { tab.setText(it[index]) }
                }
            })
            // Every emission replaces the whole adapter data set, so the pages always match the
            // latest tab list.
            courseDetailsVm.tabs.observe(this@CourseDetailsActivity) {
                adapter.resetData(it)
            }
        }
        loadData(courseId)
    }

    companion object {
        /**
         * categoryId is stored under "ID", which onCreate reads back as the course id. Android
         * needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context.
         */
        fun startUI(context: Context, categoryId: String? = null) {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("ID", categoryId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
