/*
 * A thin activity that inflates its binding, keeps the status bar shown, and in initView puts a
 * fresh ElreVanQuataTorFragment into the content container. Activity results are passed on to that
 * fragment, so the fragment can handle requests started from this host.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Intent

import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BaseActivity

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanQuatatorActivityMainBinding

/**
 * Hosts a single ElreVanQuataTorFragment in R.id.content.
 */
class ElrevanQuataTorMainActivty : BaseActivity<ElrevanQuatatorActivityMainBinding>() {

    /**
     * This is assigned only in initView. onActivityResult reads it, so a result arriving before
     * initView throws an uninitialized lateinit error.
     */
    private lateinit var fragment: ElreVanQuataTorFragment
    override fun bindView(): ElrevanQuatatorActivityMainBinding {

        return ElrevanQuatatorActivityMainBinding.inflate(layoutInflater)
    }

    override fun isHideStatus(): Boolean {

        return false
    }

    override fun initData(viewBinding: ElrevanQuatatorActivityMainBinding) {

    }

    override fun initView(viewBinding: ElrevanQuatatorActivityMainBinding) {
        fragment = ElreVanQuataTorFragment()
        // replace removes any fragment already in the container. commitAllowingStateLoss still
        // commits after the state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                fragment
            )
            .commitAllowingStateLoss()
    }

    override fun initListener(viewBinding: ElrevanQuatatorActivityMainBinding) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The super call runs first, then the same result is handed on to the fragment.
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
