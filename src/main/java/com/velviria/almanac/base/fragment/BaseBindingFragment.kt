/*
 * Base fragment that creates its view binding by reflection from the subclass's type argument,
 * then calls initViews and runs onLazyLoad on the first resume. Subclasses read views through
 * viewBinding.
 */
package com.velviria.almanac.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.BaseView
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(),BaseView, TabLayout.OnTabSelectedListener{
    override var loadingDialog: LoadingDialog? = null
    override fun getIContext(): Context = requireContext()

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
    private var isFirstLazyFlag = true
    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This works only for a class that directly extends BaseBindingFragment with a concrete
        // binding, such as class X : BaseBindingFragment<FooBinding>(); the lookup finds that
        // binding's static inflate(LayoutInflater, ViewGroup, boolean).
        val entityClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
        val inflateMethod = (entityClass as Class<*>)
            .getDeclaredMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
        // The receiver is null because inflate is static, and false leaves attaching the view to
        // the fragment manager.
        viewBinding =
            inflateMethod.invoke(null, inflater, container, false) as T
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Runs onLazyLoad only on the first resume of this instance.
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
