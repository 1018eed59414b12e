/*
 * Shows a centered dialog that explains how to add a home-screen widget. It plays a looping demo
 * video, shows a tip that names the device maker's own word for widgets, links to service
 * consultation, and has a confirm button. onCreateDialog sets the window size and position, and
 * initViews starts the video and wires the buttons. The lifecycle overrides pause the video on
 * stop, restart it on resume and stop it when the view is destroyed.
 */
package com.velviria.almanac.widget.dialog

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcDialogWidgetOpBinding
import almanac.router.ModuleEventDispatcher
import java.util.Locale

class WidgetOperationDialog : BaseBindingDialog<AlcDialogWidgetOpBinding>() {

    var onClickCancelListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            // The dialog is 90% of the window width, so a 1080px window gives 972px. Its height
            // wraps the content.
            width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // The changed attributes are assigned back so that the window applies them.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog
    }

    override fun initViews(binding: AlcDialogWidgetOpBinding) {
        loadVideo("https://cdn.example/file/d70fa6b2-df2b-44f2-8e4d-ab620efa8717.mp4")
        // The maker name is lowercased before the substring checks, and the first check that
        // matches picks the term. Any maker that matches none of the checks gets the default
        // phrase.
        val brand = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val sys = if (brand.contains("realme")) {
            "外掛程式"
        } else if (brand.contains("oppo")) {
            "插件"
        } else if (brand.contains("huawei")) {
            "窗口小工具"
        } else {
            "添加小部件"
        }
        binding.tvOther.setOnClickListener {
            ModuleEventDispatcher.dealWithModule(context, Module.ServiceConsultation)
        }
        // The tip string is formatted with two values: the chosen term and the app name.
        binding.tvTips.text =
            ResourceUtils.getString(R.string.alc_widget_tips, sys, getString(R.string.almanac_app_name))
        binding.btnOk.setOnClickListener {
            // The optional listener runs before the dialog is dismissed, and a null listener is
            // skipped.
            onClickCancelListener?.onClick(it)
            dismiss()
        }
    }

    private fun loadVideo(videoUrl: String?) {
        viewBinding?.videoPlayer?.setVideoURI(Uri.parse(videoUrl))
        // Looping can only be set on the player after it is prepared, so it is set inside this
        // callback.
        viewBinding?.videoPlayer?.setOnPreparedListener {
            //设置循环播放
            it.isLooping = true
        }
        viewBinding?.videoPlayer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.videoPlayer?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Starts playback again after onStop paused it, for example when the user comes back from
        // another screen.
        viewBinding?.videoPlayer?.start()
    }

    override fun onStop() {
        super.onStop()
        viewBinding?.videoPlayer?.pause()
    }

    override fun dismiss() {
        // Only delegates to the parent class.
        super.dismiss()
    }

    companion object {
        fun newInstance(): WidgetOperationDialog {
            return WidgetOperationDialog()
        }
    }
}
