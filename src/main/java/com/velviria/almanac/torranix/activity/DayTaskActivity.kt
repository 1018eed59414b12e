/*
 * Shows the daily task screen; the action bar's left icon goes back the same way as the system
 * back button.
 */
package com.velviria.almanac.torranix.activity

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.torranix.databinding.SlgActivityDayTaskBinding

class DayTaskActivity : BindingBaseUI<SlgActivityDayTaskBinding>() {
    override fun initBinding(binding: SlgActivityDayTaskBinding) {
    }

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick {
            onBackPressed()
        }
    }

}
