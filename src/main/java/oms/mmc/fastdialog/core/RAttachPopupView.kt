/*
 * Attach-style popup whose content comes from a ViewBinding of type VB. addInnerContent stores the
 * binding that setupViewBinding returns for the attach container and adds its root there.
 * Subclasses can use viewBinding only after that has run.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.popup.setupViewBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * 按viewbinding提供AttachPopupView的重写，便以弹出更复杂的UI.
 */
open class RAttachPopupView<VB : ViewBinding>(context: Context) : AttachPopupView(context) {

    protected lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    protected override fun addInnerContent() {
        viewBinding = setupViewBinding<VB>(LayoutInflater.from(context), attachPopupContainer)!! as VB
        attachPopupContainer.addView(viewBinding.root)
    }
}
