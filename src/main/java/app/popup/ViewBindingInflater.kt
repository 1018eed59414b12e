/*
 * Inflates a popup's ViewBinding by reflection. It reads the first generic type argument of the
 * popup's direct superclass and calls that binding class's static inflate(LayoutInflater,
 * ViewGroup, Boolean).
 */
package app.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType

/**
 * 功能说明：
 * 1.通过反射创建弹窗的ViewBinding
 */
fun <VB : ViewBinding> BasePopupView.setupViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VB? {
    val superClass = javaClass.genericSuperclass
    val aClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<ViewBinding>
    return try {
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Passes false, so the view is not attached to parent. A failure inside the try prints its
        // stack trace and returns null.
        method.invoke(null, layoutInflater, parent, false) as VB
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
