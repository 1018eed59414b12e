/*
 * Shows the almanac details for one day, split across tabs that each hold a
 * HuangLiDetailsFragment. startUI packs a tab key and a time into the "TYPE" and "DATE" extras,
 * and initViews reads them back and hands the date to HuangLiDetailsMainVm through
 * onCalendarPicker. The title picker and the previous and next buttons all change the date through
 * that same method. The activity observes almanacData to set the title and specialDayData to
 * reload the pages.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityDetailsTabBinding
import com.velviria.almanac.almanac.fragment.HuangLiDetailsFragment
import com.velviria.almanac.almanac.vm.HuangLiDetailsMainVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.expansion.setMultipleClick
import java.util.Calendar

/**
 *  黄历详情
 */
class HuangLiDetailsMainActivity : BindingBaseUI<AlmanacActivityDetailsTabBinding>() {

    private val viewModel by viewModels<HuangLiDetailsMainVm>()

    /**
     * Built lazily, so it is first created when initViews assigns it to the pager; each
     * AlmanacType item becomes its own HuangLiDetailsFragment.
     */
    private val adapter by lazy {
        object : BaseFragmentPagerAdapter<AlmanacType>(this) {
            override fun onCreateFragment(data: AlmanacType, position: Int): Fragment {
                return HuangLiDetailsFragment.newInstance(data)
            }
        }
    }

    companion object {
        /**
         * A null tab matches only a tab whose action is also null.
         */
        fun startUI(
            context: Context,
            tab: String? = null,
            timeInMillis: Long? = Calendar.getInstance().timeInMillis
        ) {
            val intent = Intent(context, HuangLiDetailsMainActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("TYPE", tab)
            // The time is stored as a nullable Long, so a null time falls back to the current time
            // when getLongExtra reads it.
            intent.putExtra("DATE", timeInMillis)
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: AlmanacActivityDetailsTabBinding) {
    }

    override fun initViews() {
        val type = intent?.getStringExtra("TYPE")
        // getLongExtra returns the current time when the extra is missing, and the elvis fallback
        // on the next line covers a null intent.
        val dateTime = intent?.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        viewModel.onCalendarPicker(dateTime ?: Calendar.getInstance().timeInMillis)
        viewBinding.titleBar.setLeftIconClick {
            this.finish()
        }

        viewBinding.titleBar.setTitleClick {
            viewModel.showDatePickerDialog(it.context, viewBinding.root)
        }
        viewBinding.titleBar.fullBinding.titleText.apply {
            // Puts an indicator icon at the end of the title, tinted white, as the cue that
            // tapping the title opens the date picker.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.WHITE))
        }

        // 取ViewPager2内部的RecyclerView，关闭越界效果并加大页面缓存
        viewBinding.viewPager2.children.firstOrNull {
            it is RecyclerView
        }?.apply {
            this as RecyclerView
            this.overScrollMode = View.OVER_SCROLL_NEVER
            // Short.MAX_VALUE allows up to 32767 off-screen pages to keep their views instead of
            // being recycled and rebound.
            setItemViewCacheSize(Short.MAX_VALUE.toInt())
        }

        viewBinding.viewPager2.adapter = adapter
        viewBinding.tabLayout.attachToPager(
            viewBinding.viewPager2,
            autoRefresh = true,
            object : TabLayoutListener {
                override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                    super.onTabChange(tab, selected)
                }

                // Runs once for each tab index; if that tab's action equals the requested TYPE,
                // the pager jumps to it without animation.
                override fun onTabCreate(tab: TabLayout.Tab, index: Int) {
                    val tabBean = viewModel.getTabData(index)
                    tab.text = tabBean.tabText
                    if (tabBean.action == type) {
                        viewBinding.viewPager2.setCurrentItem(index, false)
                    }
                }
            })
        // Each new almanac result sets the title to its solar date in the pattern yyyy年MM月dd日.
        viewModel.almanacData.observe(this) { data ->
            viewBinding.titleBar.setBarTitle(
                DateFormatUtils.calendarFormat(
                    data.solar,
                    "yyyy年MM月dd日"
                )
            )
        }
        adapter.resetData(viewModel.tabs.value)
        // Every emission reloads the page data, whatever the emitted value.
        viewModel.specialDayData.observe(this) {
            viewModel.loadPageData()
        }
        viewBinding.tvPrev.setMultipleClick {
            // Mutates the view model's Calendar in place, and Calendar rolls the month and year,
            // so 1 January minus one day gives 31 December of the previous year.
            viewModel.currentDate.add(Calendar.DAY_OF_MONTH, -1)
            viewModel.onCalendarPicker(viewModel.currentDate.timeInMillis)
        }
        viewBinding.tvNext.setMultipleClick {
            viewModel.currentDate.add(Calendar.DAY_OF_MONTH, 1)
            viewModel.onCalendarPicker(viewModel.currentDate.timeInMillis)
        }
        viewBinding.viewFlipper.inAnimation =
            AnimationUtils.loadAnimation(this, R.anim.push_up_in)
        viewBinding.viewFlipper.outAnimation =
            AnimationUtils.loadAnimation(this, R.anim.push_up_out)
        // Cycles through the flipper's children, each entering and leaving with the push-up
        // animations.
        viewBinding.viewFlipper.startFlipping()
    }
}
