/*
 * Hosts one fragment in a fixed container layout. Subclasses name the fragment class, initView
 * creates it, gives it the launch intent's extras and loads it as the root, and activity results
 * are forwarded to it.
 */
package oms.mmc.fast.base

import android.content.Intent
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.R
import oms.mmc.fast.databinding.BaseContainerBinding

abstract class BaseCommonActivity : BaseFastActivity<BaseContainerBinding?>() {
    protected var mFragment: SupportFragment? = null

    override fun initView() {
        // The fragment is created by reflection, so the class needs a public no-argument
        // constructor. A class that is not a SupportFragment leaves the container empty and
        // mFragment null.
        val baseFragment = getFragmentClass().newInstance()
        if (baseFragment is SupportFragment) {
            (baseFragment as SupportFragment).apply {
                mFragment = this
                arguments = intent.extras
            }
            loadRootFragment(R.id.base_container, baseFragment as ISupportFragment)
        }
    }

    abstract fun getFragmentClass(): Class<*>

    override fun setupViewBinding(): BaseContainerBinding {
        return BaseContainerBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
