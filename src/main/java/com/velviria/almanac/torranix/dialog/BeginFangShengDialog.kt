/*
 * Shows a non-cancellable, full-width dialog whose PictureScrollView starts a 12-second animation
 * once it has a real height. When the view reports onOpen, the OK button fades in and gets its
 * click handler. Tapping it passes the click to onFinishClickListener and then dismisses. Until
 * then the dialog cannot be closed.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogBeginFangshengBinding
import com.velviria.almanac.torranix.view.PictureScrollView

class BeginFangShengDialog : BaseBindingDialog<SlgDialogBeginFangshengBinding>() {

    /**
     * Set by the caller before showing. It is called from the OK button only after the scroll view
     * has opened. If null, tapping OK still dismisses.
     */
    var onFinishClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen
            // edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.apply {
                attributes?.let { params ->
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    // Assigning the params back to the window is what applies the width, height
                    // and gravity changes.
                    this.attributes = params
                }
            }
            setCanceledOnTouchOutside(false)
            // Together with the line above, this blocks both outside taps and the back key, so the
            // OK button is the only way out.
            this@BeginFangShengDialog.isCancelable = false
        }
    }

    override fun initViews(binding: SlgDialogBeginFangshengBinding) {
        with(binding.psContent1) {
            // The view has zero height before its first layout, so setup waits for a layout pass
            // that gives it a positive height.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (height > 0) {
                        binding.psContent1.setShowReel(false)
                        binding.psContent1.setDuration(12000)
                        binding.psContent1.setProgress(100f)
                        binding.psContent1.startAnim()
                        binding.psContent1.setObserver(object : PictureScrollView.ScrollObserver {
                            override fun onClose() {}

                            override fun onScroll(dx: Float) {}

                            override fun onOpen() {
                                // The button appears only here, so it cannot be tapped before the
                                // animation opens.
                                binding.btnOk.visibility = View.VISIBLE
                                val openAnimation = AnimationUtils.loadAnimation(
                                    this@BeginFangShengDialog.context,
                                    R.anim.slg_btn_fade_anim
                                )
                                binding.btnOk.startAnimation(openAnimation)
                                binding.btnOk.setMultipleClick {
                                    // The listener runs before dismiss, so the caller acts while
                                    // the dialog is still attached.
                                    onFinishClickListener?.onClick(it)
                                    dismiss()
                                }
                            }
                        })

                        // The listener removes itself so later layout passes do not restart the
                        // animation or register another observer.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
}
