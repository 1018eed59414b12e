/*
 * Shows a single prop detail image in a centered popup with a close button. The dialog is fixed at
 * 310dp wide, and that same width is passed to the image loader as the target width. The loader
 * also gets the image's own width and height. Those values come as strings and are parsed to
 * floats. showNow wraps this already-built view in an XPopup builder and displays it.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropImg

/**
 * #道具详情图片弹窗
 */
class BuddhaPropDetailImgDialog(
    context: Context,
    // 数据
    private val buddhaPropImg: BuddhaPropImg
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_detail_img
    }

    override fun getPopupWidth(): Int {
        // Keep this value in step with the 310dp target width passed in onCreate, so the loaded
        // image fills the popup width.
        return dp2pxExt(310F)
    }

    /**
     * The stored width and height strings are parsed with toFloatOrNull. A missing or non-numeric
     * size reaches the loader as null rather than throwing.
     */
    override fun onCreate() {
        super.onCreate()
        // 详情图片
        ImageLoadUtils.loadImgForMultiRealSize(
            context,
            buddhaPropImg.image_url,
            findViewById<FrameLayout>(R.id.vDialogSvgContainer),
            0,
            ImageView.ScaleType.CENTER_CROP,
            dp2pxExt(310F).toFloat(),
            buddhaPropImg.width?.toFloatOrNull(),
            buddhaPropImg.height?.toFloatOrNull()
        )

        // 关闭按钮
        findViewById<View>(R.id.vACIVClose).dealClickExt {
            // Closing only dismisses the popup; no result is reported back to the caller.
            dismiss()
        }
    }

    override fun showNow() {
        // The builder takes this constructed instance through asCustom, so the popup shows the
        // data given to the constructor.
        XPopup.Builder(this.context)
            .asCustom(this)
            .show()
    }

}
