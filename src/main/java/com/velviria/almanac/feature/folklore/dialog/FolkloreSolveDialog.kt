/*
 * Shows a centered, full-width dialog that presents one OmenData through SolveDialogVm and lets
 * the user dismiss it, watch a video through the view model or open the VIP intro page. Callers
 * must use show(activity, data) so the omen is stored before the view is built, because
 * onCreateView then hands it to the view model. The view model is scoped to the hosting activity,
 * so its state is shared with that activity and outlives the dialog. A non-null VIP record seen
 * while the dialog is alive makes the view model unlock the data.
 */
package com.velviria.almanac.feature.folklore.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import almanac.router.ModuleRouter
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.FolkloreDialogDecodeBinding
import com.velviria.almanac.feature.folklore.vm.SolveDialogVm
import com.velviria.almanac.utils.getDp

/**
 *
 * 吉凶预兆解析对话框
 */
class FolkloreSolveDialog : DialogFragment() {
    /**
     * Set only by show(activity, data); when it is null, onCreateView skips onChangeData and the
     * view model keeps whatever data it already has.
     */
    private var data: OmenData? = null
    private val dialogVm by activityViewModels<SolveDialogVm>()
	
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dp30 = 30.getDp()
        // This padding on the decor view, together with MATCH_PARENT width, keeps the content 30dp
        // in from each side of the screen.
        dialog.window?.decorView?.setPadding(dp30, 0, dp30, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes object back to the window is what applies the width, height
            // and gravity changes.
            dialog.window!!.attributes = this
        }
        return dialog
    }
    
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FolkloreDialogDecodeBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FolkloreSolveDialog
            vm = this@FolkloreSolveDialog.dialogVm
        }
        binding.btnCancel.setOnClickListener {
            this@FolkloreSolveDialog.dismiss()//取消
        }
        binding.btnAdvert.setMultipleClick {//看视频
            dialogVm.showVideo(requireActivity())
        }
        binding.btnVip.setMultipleClick {//精译VIP，跳转意图页
            ModuleRouter.openVipIntroPage(it.context)
        }
        
        this@FolkloreSolveDialog.data?.let {
            dialogVm.onChangeData(it)
        }
        
        // The dialog is the lifecycle owner, so observation ends with the dialog; null records are
        // ignored and any non-null record triggers the unlock.
        PayManager.VIP_RECORD.observe(this@FolkloreSolveDialog){
            if (it!=null){
                this@FolkloreSolveDialog.dialogVm.unlockData()
            }
        }
        
        return binding.root
    }
    
    fun show(activity: FragmentActivity, data: OmenData) {
        this.data = data
        show(activity.supportFragmentManager, FolkloreSolveDialog::class.java.simpleName)
    }
    
}
