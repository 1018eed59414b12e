/*
 * A full-screen dialog with no view setup. It shows a close control that dismisses it and two
 * buttons that start the two related flows through DalroZaLauncher and GalmeRioNavigator. Outside
 * touches do not cancel it, and its background comes from the layout, not a window drawable.
 */
package com.velviria.almanac.qifu.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialogBinding
import galmerio.GalmeRioNavigator
import oms.mmc.app.utils.DalroZaLauncher

/**
 * 供奉成功弹窗
 */
class GongfengSucDialog : BaseFragmentDialog<QifuGongfengSucDialogBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate because initDialog reads the flag while building the dialog.
        isTouchOutside=false
        super.onCreate(savedInstanceState)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getBackground(): Int {
        return BaseFragmentDialog.TRANSPARENT
    }

    override fun bindView(inflater: LayoutInflater): QifuGongfengSucDialogBinding {
        return QifuGongfengSucDialogBinding.inflate(inflater)
    }

    override fun initView(view: QifuGongfengSucDialogBinding) {

    }

    override fun initListener(view: QifuGongfengSucDialogBinding) {
        // Hides the keyboard before dismissing. dismiss then reports isSuccess to any
        // statusListener.
        view.qifuClose.setOnClickListener {
            hiddenSoftKeyBoard()
            this.dismiss()
        }
        // The dialog stays open after launching, and the fixed arguments passed here are the same
        // as in GongpinGuideDialog.
        view.qifuButtonFy.setOnClickListener {
            //跳转领符
            DalroZaLauncher.launchDalroZa(
                context,
                57
            )
        }
        view.qifuButtonDeng.setOnClickListener {
            //跳转明灯
            GalmeRioNavigator.goGalmeRioAct(context,"47")
        }
    }
    /**
     * Nothing is loaded, because the layout's content is static.
     */
    override fun initData() {

    }

}
