/*
 * Bottom popup whose content comes from a ViewBinding of type VB. addInnerContent stores the
 * binding that setupViewBinding returns for the bottom container and adds its root there.
 * Subclasses can use viewBinding only after that has run.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.popup.setupViewBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 按viewbinding提供BottomPopupView的重写，便以弹出更复杂的UI.
 */
open class RBottomPopupView<VB : ViewBinding>(context: Context) : BottomPopupView(context) {

    protected lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    protected override fun addInnerContent() {
        viewBinding = setupViewBinding<VB>(LayoutInflater.from(context), bottomPopupContainer)!! as VB
        bottomPopupContainer.addView(viewBinding.root)
    }
}
