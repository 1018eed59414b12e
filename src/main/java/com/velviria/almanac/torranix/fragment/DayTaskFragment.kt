/*
 * Binds the day-task layout. initViews sets nothing up, so the layout shows as inflated.
 */
package com.velviria.almanac.torranix.fragment

import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.torranix.databinding.SlgFragmentDayTaskBinding

class DayTaskFragment : BaseBindingFragment<SlgFragmentDayTaskBinding>() {
    override fun initViews() {

    }

}
