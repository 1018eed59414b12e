/*
 * Builds a month pager. Each RadioButton in vRgTab becomes one tab, labeled with a month number
 * counted forward from the current month. Each tab also gets its own MonthFateFragment carrying a
 * "keyType" argument. The fragments go into a ViewPager2Adapter in tab order, so page index and
 * RadioGroup child index match one to one, and two listeners keep the pager and the RadioGroup in
 * step in both directions.
 */
package com.velviria.almanac.fate.activity

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.adapter.ViewPager2Adapter
import com.velviria.almanac.fate.databinding.FateActivityMonthBinding
import com.velviria.almanac.fate.fragment.MonthFateFragment
import java.util.Calendar

class MonthFateActivity : BaseActivity<FateActivityMonthBinding>() {
    override fun initData(viewBinding: FateActivityMonthBinding) {
    }

    override fun initListener(viewBinding: FateActivityMonthBinding) {
    }

    override fun bindView(): FateActivityMonthBinding {
        return FateActivityMonthBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: FateActivityMonthBinding) {
        val fragList = mutableListOf<Fragment>()
        //初始化Viewpger2内容fragment
        val calendar = Calendar.getInstance()
        //设置按钮内容和fragment内容
        for (i in 0 until viewBinding.vRgTab.childCount) {
            val child = viewBinding.vRgTab.getChildAt(i)
            // Every child of vRgTab must be a RadioButton, or this cast throws.
            val tab = (child as RadioButton)
            // The label is read before the calendar advances, so labels run from the current month
            // and wrap after 12; starting in November, four tabs read 11, 12, 1, 2.
            tab.text = (calendar.get(Calendar.MONTH) + 1).toString()
            calendar.add(Calendar.MONTH, 1)
            //fragment
            val monthFrag = MonthFateFragment()
            //增加标记
            val bundle = Bundle()
            // The tab's month counted from this year's January (0-based), so a tab past December
            // (12, 13, ...) rolls into the next year where the month is set leniently.
            bundle.putInt("keyType", Calendar.getInstance().get(Calendar.MONTH) + i)
            monthFrag.arguments = bundle
            fragList.add(monthFrag)
        }
        //绑定viewpager2 适配器
        val viewAdapter = ViewPager2Adapter(this, fragList)
        viewBinding.vVp2Content.adapter = viewAdapter
        //监听viewpager2 滑动切换RadioGroup状态
        viewBinding.vVp2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Checking the matching button fires the RadioGroup listener below, which then
                // asks for the page already shown.
                viewBinding.vRgTab.check(viewBinding.vRgTab.getChildAt(position).id)
            }
        })
        //监听RadioGroup和viewpager2关联
        viewBinding.vRgTab.setOnCheckedChangeListener { group, checkedId ->
            val button = viewBinding.vRgTab.findViewById<RadioButton>(checkedId)
            // Jumps straight to the tapped tab's page with no scroll animation; this relies on the
            // RadioGroup having exactly one child per fragment.
            viewBinding.vVp2Content.setCurrentItem(viewBinding.vRgTab.indexOfChild(button), false)
        }
    }



    override fun initAdapter(viewBinding: FateActivityMonthBinding) {
    }
}
