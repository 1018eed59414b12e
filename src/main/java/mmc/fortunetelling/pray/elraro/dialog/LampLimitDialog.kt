/*
 * Shows an image loaded from imageUrl, with a single button that closes the dialog and then runs
 * goCallback. The back key can dismiss it, but a touch outside cannot.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import oms.mmc.util.ImageLoader2
import basedialog.BaseDialog
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R

class LampLimitDialog(
    val activity: Activity,
    val imageUrl: String?,
    val goCallback: () -> Unit,
) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lj_plug_qf_dialog_lamp_limit)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val ivImage = findViewById<ImageView>(R.id.vIvImage)
        ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, ivImage, 0)
        val tvGo = findViewById<View>(R.id.vTvGo)
        // dismiss runs before goCallback, so any navigation the callback starts happens after the
        // dialog has begun closing.
        tvGo.dealClickExt {
            dismiss()
            goCallback.invoke()
        }

    }
}
