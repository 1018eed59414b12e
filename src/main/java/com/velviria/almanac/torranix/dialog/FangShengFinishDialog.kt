/*
 * Shows a full-width, centered finish dialog that cannot be cancelled, with a PictureScrollView
 * that starts animating once it has been laid out with a real height. When the scroll view reports
 * onOpen, the OK button is made visible with a fade animation. A click then forwards to
 * onFinishClickListener and dismisses the dialog. The dialog does not cancel on back or outside
 * touch, so the OK button is the exit.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogFinishFangshengBinding
import com.velviria.almanac.torranix.view.PictureScrollView

class FangShengFinishDialog : BaseBindingDialog<SlgDialogFinishFangshengBinding>() {

    /**
     * Called with the clicked button just before the dialog dismisses itself; when null the button
     * only dismisses.
     */
    var onFinishClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the changed attributes back to the window is what applies the full width,
            // wrap-content height and centered gravity.
            dialog.window!!.attributes = this
        }
        // Together with isCancelable = false below, neither an outside touch nor the back key
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        this.isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogFinishFangshengBinding) {
        binding.psContent1.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout callbacks can fire many times, and the first can come before
                    // the view has a size. The animation starts only once the height is nonzero;
                    // while it stays zero, the listener remains registered.
                    if (binding.psContent1.height > 0) {
                        binding.psContent1.apply {
                            setShowReel(false)
                            setDuration(3000)
                            // Progress is reset to 0 before startAnim, with the reel hidden and
                            // 3000 passed as the duration to the view.
                            setProgress(0f)
                            startAnim()
                            setObserver(object : PictureScrollView.ScrollObserver {
                                override fun onOpen() {
                                    binding.btnOk.visibility = View.VISIBLE
                                    val fadeAnim = AnimationUtils.loadAnimation(this@FangShengFinishDialog.context, R.anim.slg_btn_fade_anim)
                                    binding.btnOk.startAnimation(fadeAnim)

                                    // Registered again once the picture has opened; like the
                                    // handler set at the end of initViews, it forwards to
                                    // onFinishClickListener and then dismisses.
                                    binding.btnOk.setMultipleClick {
                                        onFinishClickListener?.onClick(it)
                                        this@FangShengFinishDialog.dismiss()
                                    }
                                }

                                override fun onClose() {
                                }

                                override fun onScroll(dx: Float) {
                                }

                            })
                        }
                        // Removing the listener after the first sized pass keeps later layouts
                        // from restarting the animation and attaching another observer.
                        binding.psContent1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }


            })
        }

        // This handler exists from the start, before onOpen has run, and behaves the same as the
        // one set in onOpen.
        binding.btnOk.setMultipleClick {
            onFinishClickListener?.onClick(it)
            this.dismiss()
        }
    }


}
