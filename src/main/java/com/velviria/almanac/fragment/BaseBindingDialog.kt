/*
 * Base dialog fragment that inflates its ViewBinding by reflection and passes it to initViews
 * once, on first resume. onCreateView reads the binding class from the subclass's generic
 * argument, calls that class's static inflate, and makes the dialog the lifecycle owner when the
 * binding is a data binding.
 */
package com.velviria.almanac.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindingDialog<T : ViewBinding> : BaseDialogFragment() {

    var viewBinding: T? = null
        private set

    private var isFirstLazyFlag = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type: Type? = (this@BaseBindingDialog::class.java).getGenericSuperclass()
        // The direct superclass must be parameterized with a concrete binding class; otherwise one
        // of these casts throws.
        val method = ((type as ParameterizedType).actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // The receiver is null because inflate is static, and false leaves attaching to the
        // dialog.
        viewBinding = method.invoke(null, inflater, container, false) as T
        if (viewBinding is ViewDataBinding) {
            (viewBinding as ViewDataBinding).setLifecycleOwner(this@BaseBindingDialog)
        }

        return viewBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The flag limits initViews to the first resume of this instance.
        if (isFirstLazyFlag) {
            isFirstLazyFlag = false
            initViews(viewBinding!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun initViews(binding: T)

}
