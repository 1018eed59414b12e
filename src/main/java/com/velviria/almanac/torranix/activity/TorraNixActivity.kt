/*
 * Hosts a single TorraNixFragment, placing it in the flContent container under the tag "torranix"
 * when the views are initialised.
 */
package com.velviria.almanac.torranix.activity

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityMainBinding
import com.velviria.almanac.torranix.fragment.TorraNixFragment

class TorraNixActivity : BindingBaseUI<SlgActivityMainBinding>() {
    private val torraNixFragment by lazy { TorraNixFragment() }

    override fun initBinding(binding: SlgActivityMainBinding) {
    }

    override fun initViews() {
        // commitAllowingStateLoss lets the replace go through even after the activity's state was
        // saved, at the risk of it being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, torraNixFragment, "torranix")
            .commitAllowingStateLoss()
    }
}
