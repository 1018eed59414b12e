/*
 * Hosts a BaziQuataTorFragment in the base layout's content container and passes every activity
 * result on to it.
 */
package com.velviria.almanac.fate.activity

import android.content.Intent

import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.fate.databinding.BaziQuatatorActivityMainBinding
import com.velviria.almanac.fate.fragment.BaziQuataTorFragment

class BaziQuataTorMainActivty : BindingBaseUI<BaziQuatatorActivityMainBinding>() {

    private lateinit var fragment: BaziQuataTorFragment

    override fun initBinding(binding: BaziQuatatorActivityMainBinding) {
    }

    override fun initViews() {
        // A new fragment replaces any in the container each time initViews runs, and the field
        // keeps that instance.
        fragment = BaziQuataTorFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the hosted fragment after the base class handles it.
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
