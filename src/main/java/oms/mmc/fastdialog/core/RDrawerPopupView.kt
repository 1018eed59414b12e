/*
 * Drawer popup whose content comes from a ViewBinding of type VB. addInnerContent stores the
 * binding that setupViewBinding returns for the drawer container and adds its root there.
 * Subclasses can use viewBinding only after that has run.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.popup.setupViewBinding
import com.lxj.xpopup.core.DrawerPopupView

/**
 * 按viewbinding提供DrawerPopupView的重写，便以弹出更复杂的UI.
 */
open class RDrawerPopupView<VB : ViewBinding>(context: Context) : DrawerPopupView(context) {

    protected lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    protected override fun addInnerContent() {
        viewBinding = setupViewBinding<VB>(LayoutInflater.from(context), drawerContentContainer)!! as VB
        drawerContentContainer.addView(viewBinding.root)
    }
}
