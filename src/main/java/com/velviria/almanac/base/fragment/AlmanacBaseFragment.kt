/*
 * Base fragment that inflates a layout id given by the subclass, calls initViews once the view
 * exists and runs onLazyLoad on the first resume only. Tab callbacks are empty so subclasses
 * override just the ones they need.
 */
package com.velviria.almanac.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.BaseView

abstract class AlmanacBaseFragment : Fragment(), BaseView, TabLayout.OnTabSelectedListener {
    override var loadingDialog: LoadingDialog? = null
    abstract val layout: Int
    abstract fun initViews()

    override fun getIContext(): Context = requireContext()

    private var isFirstLazyFlag = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs before the superclass hook, after the layout has been inflated.
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the instance, so later resumes skip onLazyLoad, even after the view is
        // recreated.
        if (isFirstLazyFlag) {
            isFirstLazyFlag = false
            onLazyLoad()
        }
    }

    open fun onLazyLoad() {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}

}
