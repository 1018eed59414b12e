/*
 * Shows one Wallpaper in a centred dialog with no title, whose layout reads the record through the
 * binding's data variable, and reports each close through the onDismiss callback. The window setup
 * matches DownloadDialog: full width, wrapped height, 42 dp side padding, and closing on a touch
 * outside. show adds the dialog only when no fragment with the same tag is already attached.
 */
package com.velviria.almanac.feature.wallpaper.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.WallpaperDialogIntroBinding
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.utils.dp

/**
 * Both arguments have defaults, so a bare WallpaperIntroDialog() shows an empty record and does
 * nothing when closed.
 */
class WallpaperIntroDialog(val wallpaper: Wallpaper = Wallpaper(), val onDismiss: () -> Unit = {}) : DialogFragment() {
    private var viewBinding: WallpaperDialogIntroBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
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
        viewBinding = WallpaperDialogIntroBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    // Runs the callback after the base dismissal on each close, whether it comes from dismiss() or
    // from a touch outside.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            data = wallpaper
        }
    }

    // Keyed on the class simple name, so a second call while an intro dialog is attached returns
    // without showing another.
    fun show(manager: FragmentManager) {
        val tag = this::class.java.simpleName
        val existedFragment = manager.findFragmentByTag(tag)
        if (existedFragment != null) return
        showNow(manager, tag)
    }
}
