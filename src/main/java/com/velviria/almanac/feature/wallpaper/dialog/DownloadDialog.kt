/*
 * Shows a centred download prompt with no title and two buttons: one runs the caller's
 * advertDownload callback, the other opens the VIP intro page through ModuleRouter, and both then
 * close the dialog. onCreateDialog sets up the window, onCreateView inflates the binding, and
 * onViewCreated wires the buttons to that binding. show adds the dialog only when no fragment with
 * its tag is already attached.
 */
package com.velviria.almanac.feature.wallpaper.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import almanac.router.ModuleRouter
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.WallpaperDialogDownloadBinding
import com.velviria.almanac.utils.dp

/**
 * advertDownload defaults to a no-op, so without an argument the video button only closes the
 * dialog.
 */
class DownloadDialog(private val advertDownload: () -> Unit = {}) : DialogFragment() {
    private var viewBinding: WallpaperDialogDownloadBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The 42 dp side padding on the decor view keeps the full-width window away from the
            // screen edges.
            window?.decorView?.setPadding(42.dp, 0, 42.dp, 0)
            window?.run {
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    window!!.attributes = this
                    dimAmount = 0.0f
                }
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = WallpaperDialogDownloadBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            btnVideoUnLock.setMultipleClick {
                advertDownload.invoke()
                dismiss()
            }
            btnVipSave.setMultipleClick {
                ModuleRouter.openVipIntroPage(it.context)
                dismiss()
            }
        }
    }

    // Uses the class simple name as the tag; showNow commits at once, so a second call right after
    // finds the first fragment and returns without adding another.
    fun show(manager: FragmentManager) {
        val tag = this::class.java.simpleName
        val existedFragment = manager.findFragmentByTag(tag)
        if (existedFragment != null) return
        showNow(manager, tag)
    }
}
