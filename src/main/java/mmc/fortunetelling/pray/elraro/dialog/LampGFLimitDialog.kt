/*
 * Shows a dialog with an image loaded from imageUrl and a single go button. Tapping the button
 * closes the dialog and then runs goCallback.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R

import oms.mmc.util.ImageLoader2

import basedialog.BaseDialog

class LampGFLimitDialog(val activity: Activity, val imageUrl: String?, val goCallback: () -> Unit) : BaseDialog(activity) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_plug_qf_dialog_lamp_limit)
        // Touches outside the dialog do not close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, findViewById<ImageView>(R.id.vIvImage), 0)
        findViewById<View>(R.id.vTvGo).dealClickExt {
            // The dialog is dismissed before the callback runs, so any screen the callback opens
            // does not sit under this dialog.
            dismiss()
            goCallback()
        }
    }
}
