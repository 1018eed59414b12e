/*
 * Shows one FateTodayFragment page per radio button in vRgTab and labels the buttons with
 * consecutive days starting today. It keeps the tab group and the ViewPager2 in step both ways.
 * initView builds the fragments, the labels and both listeners before it attaches the adapter.
 * When the FROM extra is 1, a push click event is logged, both on first launch and when a running
 * instance gets a new intent.
 */
package com.velviria.almanac.fate.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.adapter.ViewPager2Adapter
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateActivityTodayFateBinding
import com.velviria.almanac.fate.fragment.FateTodayFragment
import app.analytics2.EventTracker
import java.util.Calendar

/**
 * 今日运势单独界面。/fate/service/today 这条路由属于 BaziQuataTorActivity，这里由运势卡片直接打开
 */
class TodayFateActivity : BaseActivity<FateActivityTodayFateBinding>() {

    override fun bindView(): FateActivityTodayFateBinding {
        return FateActivityTodayFateBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: FateActivityTodayFateBinding) {
        val from = intent.getIntExtra("FROM", 0)
        if (from == 1) { //来自推送
            EventTracker.onEvent(this, "V590_push_fate_click")
        }
        val fateTodayFragmentList: MutableList<Fragment> = mutableListOf()
        val instance = Calendar.getInstance()
        val day = instance.get(Calendar.DAY_OF_MONTH)
        // Each child index becomes that fragment's keyType, so page order matches button order,
        // and instance moves one day forward per button.
        repeat(viewBinding.vRgTab.childCount) {
            val bundle = Bundle()
            bundle.putInt("keyType", it)
            val fragment = FateTodayFragment()
            fragment.arguments = bundle
            fateTodayFragmentList.add(fragment)
            // The first pass is still on the starting day and shows fateToday; later buttons show
            // the day padded to two digits, e.g. starting on the 30th of a 30-day month the next
            // buttons read 01, 02.
            if (instance.get(Calendar.DAY_OF_MONTH) == day) {
                (viewBinding.vRgTab.getChildAt(it) as RadioButton).text = resources.getString(R.string.fateToday)
            } else {
                (viewBinding.vRgTab.getChildAt(it) as RadioButton).text = if (instance.get(Calendar.DAY_OF_MONTH) < 10) "0" + instance.get(Calendar.DAY_OF_MONTH).toString() else instance.get(Calendar.DAY_OF_MONTH).toString()
            }
            // Calendar.add rolls over into the next month or year, so the labels stay correct
            // across a month end.
            instance.add(Calendar.DAY_OF_MONTH, 1)

        }

        // indexOfChild turns the checked id back into a page position; false switches to the page
        // without smooth scrolling.
        viewBinding.vRgTab.setOnCheckedChangeListener { group, checkedId ->
            val itemIndex = group.indexOfChild(group.findViewById(checkedId))
            viewBinding.vVp2Content.setCurrentItem(itemIndex, false)
        }

        // A swipe checks the matching button, which fires the listener above and asks for the page
        // that is already shown.
        viewBinding.vVp2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.vRgTab.check(viewBinding.vRgTab.getChildAt(position).id)
            }
        })
        val adapter: ViewPager2Adapter = ViewPager2Adapter(this, fateTodayFragmentList)
        viewBinding.vVp2Content.adapter = adapter
    }

    override fun initData(viewBinding: FateActivityTodayFateBinding) {

    }

    override fun initAdapter(viewBinding: FateActivityTodayFateBinding) {

    }

    override fun initListener(viewBinding: FateActivityTodayFateBinding) {

    }

    /**
     * Only the tracking runs here; the pages built in initView stay as they are for the reused
     * instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            val from = it.getIntExtra("FROM", 0)
            if (from == 1) { //来自推送
                EventTracker.onEvent(this, "V590_push_fate_click")
            }
        }
    }
}
