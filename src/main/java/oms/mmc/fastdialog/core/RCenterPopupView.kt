/*
 * Center popup whose content comes from a ViewBinding of type VB, built by setupViewBinding for
 * the center container. Subclasses can use viewBinding only after addInnerContent has run.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.popup.setupViewBinding
import com.lxj.xpopup.core.CenterPopupView

open class RCenterPopupView<VB : ViewBinding>(context: Context) : CenterPopupView(context) {

    protected lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    protected override fun addInnerContent() {
        viewBinding = setupViewBinding<VB>(LayoutInflater.from(context), centerPopupContainer)!! as VB
        // The root becomes contentView and is centered by changing its existing layout params.
        // This requires those params to already be FrameLayout.LayoutParams.
        contentView = viewBinding.root
        (contentView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, contentView.layoutParams as FrameLayout.LayoutParams)
    }
}
