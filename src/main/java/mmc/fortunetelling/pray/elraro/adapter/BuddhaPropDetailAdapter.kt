/*
 * Shows one SVGA image per prop in a list. Loading waits for layout so that the view's measured
 * width can be used. Each item's own width and height strings are parsed to floats and passed
 * along, and become null when they are not numeric.
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropImg

/**
 *<pre>
 *     desc   :  道具详情图片，布局完成后按控件宽度加载SVGA
 *</pre>
 */
class BuddhaPropDetailAdapter: BaseXRvRainAdapter<BuddhaPropImg>() {

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_detail
    }

    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaPropImg, position: Int) {
        // Posting to the view runs the load after layout, when view.width is known; run at once,
        // it could still read 0.
        holder?.getView<SvgaFixImageView>(R.id.vSIV)?.let { view ->
            view.post {
                // Set on every bind before the load, so recycled views all carry the same setting.
                view.clearsAfterDetached = false
                ImageLoadUtils.loadSVGAImg(holder.context, entity.image_url, view, 0, null, view.width.toFloat(), entity.width?.toFloatOrNull(), entity.height?.toFloatOrNull(), true)
            }
        }
    }

}
