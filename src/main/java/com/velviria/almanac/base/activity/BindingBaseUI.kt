/*
 * Activity base that builds its view binding from the subclass's type argument and shows it as the
 * content view. onCreate applies the theme, makes the status bar transparent with dark icons and
 * inflates the binding by reflection. It then ties data bindings to this activity's lifecycle and
 * calls initBinding (data bindings only), then initViews. On API 35 and above it also pads the
 * root for the system bars. One LoadingDialog in loadingDialog is shared by showLoading,
 * hideLoading and the LoadingDialogKt defaults this class forwards to.
 */
package com.velviria.almanac.base.activity

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.R
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.LoadingDialogKt
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Job
import util.StatusBarIconUtils

abstract class BindingBaseUI<T : ViewBinding> : AppCompatActivity(), LoadingDialogKt {

    /**
     * Created on the first showLoading call and reused after that. Its cancelable flag and cancel
     * listener are set again on each show.
     */
    override var loadingDialog: LoadingDialog? = null
    lateinit var viewBinding: T

    open fun initViews() {

    }

    /**
     * When true, the inset listener uses the status bar height as top padding; otherwise the top
     * padding is set to 0.
     */
    open fun needTopPadding() = false

    open fun initBinding(binding: T) {

    }

    open fun getActivityTheme(): Int = R.style.AppTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(getActivityTheme())
        super.onCreate(savedInstanceState)
        StatusBarIconUtils.setStatusTransparent(this)
        StatusBarIconUtils.setDarkStatusIcon(this, true)
        // 通过泛型参数反射调用 inflate 创建 ViewBinding
        val javaClass = javaClass.genericSuperclass as ParameterizedType
        // This works only when the concrete class extends BindingBaseUI directly, with the binding
        // class as its type argument. The binding class's static inflate(LayoutInflater) is then
        // called with a null receiver.
        val cls = javaClass.actualTypeArguments[0] as Class<*>
        val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        viewBinding = method.invoke(null, LayoutInflater.from(this)) as T
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            val bd = viewBinding as ViewDataBinding
            // Lets LiveData bound in the layout update while this activity is active. initBinding
            // runs only for data bindings, never for plain view bindings.
            bd.lifecycleOwner = this
            initBinding(viewBinding)
        }
        initViews()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
                val statusBar = if (needTopPadding()) {
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    systemBars.top
                } else {
                    0
                }
                val navigation =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Left and right padding are kept. For example, needTopPadding false with a 48 px
                // navigation bar gives top 0 and bottom 48. The insets are returned unconsumed, so
                // child views still receive them.
                v.setPadding(v.paddingLeft, statusBar, v.paddingRight, navigation)
                insets
            }
        }
    }

    override fun getIContext(): Context {
        return this
    }

    override fun getShowLoadingDialog(): LoadingDialog? {
        return super<LoadingDialogKt>.getShowLoadingDialog()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading(isCancelable: Boolean = true) {
        // Passes a null cancel listener, which clears any listener set by an earlier call.
        showLoading(isCancelable, null)
    }

    fun showLoading(isCancelable: Boolean = true, listener: DialogInterface.OnCancelListener?) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setCancelable(isCancelable)
        loadingDialog?.setOnCancelListener(listener)
        loadingDialog?.show()
    }

    override fun dismissLoadingDialog() {
        return super<LoadingDialogKt>.dismissLoadingDialog()
    }

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, message: String?) {
        return super<LoadingDialogKt>.showLoadingDialog(job, isCancelable, message)
    }


}
