/*
 * Base fragment that inflates its ViewBinding by reflection and exposes lifecycle hooks that
 * subclasses override. Calls come in a fixed order: onCreateView inflates the binding and, for
 * data bindings only, calls initBinding. onViewCreated then calls initViews, and the first
 * onResume calls onLazyLoad. It also gives no-op TabLayout callbacks and implements BaseView
 * through requireContext and a loadingDialog slot.
 */
package com.velviria.almanac.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.BaseView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseBindingFragment<T : ViewBinding> : Fragment(), TabLayout.OnTabSelectedListener,
    BaseView {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
    /**
     * requireContext throws IllegalStateException while the fragment is not attached.
     */
    override fun getIContext()= requireContext()
    override var loadingDialog: LoadingDialog? = null
    private var isFirstLazyFlag = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type: Type? = (this@BaseBindingFragment::class.java).getGenericSuperclass()
        // Only works when the subclass directly extends this class with a concrete binding type
        // argument.
        val method = ((type as ParameterizedType).actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        viewBinding = method.invoke(null, inflater, container, false) as T
        if (viewBinding is ViewDataBinding) {
            (viewBinding as ViewDataBinding).setLifecycleOwner(this@BaseBindingFragment)
            // Plain ViewBinding subclasses never receive initBinding.
            initBinding(viewBinding)
        }
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // onLazyLoad runs once per instance, unlike initViews, which runs each time a view is
        // created.
        if (isFirstLazyFlag) {
            isFirstLazyFlag = false
            onLazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    open fun onLazyLoad() {

    }

    open fun initViews() {

    }
    open fun initBinding(binding: T) {

    }

    /**
     * The tab callbacks fire only if a subclass registers this fragment on a TabLayout.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }
}
