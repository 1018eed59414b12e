/*
 * Renders one ad entry of an ad block: it sizes the row and its image, loads the image or GIF and
 * shows or hides the title. A tap is debounced, logs a tracking event and then reports the block,
 * the row position and the entry to the config listener. If the entry needs login, both steps run
 * only inside the callback handed to the shared login hook. The owning block and the row width
 * come from the constructor and are the same for every entry this binder renders.
 */
package oms.mmc.bcpage.viewbinder

import app.analytics.EventTracker
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.text2.dp
import app.text2.setOnClickDebouncing
import image.loader.ImageLoaderManager
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

open class AdBlockContentViewBinder(
    var mActivity: Activity,
    var config: BCPageConfig,
    var adBlockModel: AdBlockModel,
    var layoutParamsSize: Int
) :
    ViewAdapter<AdContentModel>() {

    override fun getLayoutId(): Int = R.layout.item_ad_block_content

    override fun onBindViewHolder(holder: RViewHolder, item: AdContentModel) {
        val vAdBlockContentL = holder.getView<LinearLayout?>(R.id.vAdBlockContentL)
        val vAdBlockContentImage = holder.getView<ImageView>(R.id.vAdBlockContentImage)
        val vAdBlockContentText = holder.getView<TextView?>(R.id.vAdBlockContentText)
        // The row width is applied as a raw pixel value, while the image sizes below go through
        // the dp extension.
        vAdBlockContentL?.layoutParams?.width = layoutParamsSize
        vAdBlockContentImage.layoutParams?.width = item.width.dp
        vAdBlockContentImage.layoutParams?.height = item.height.dp
        ImageLoaderManager.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, vAdBlockContentImage)
        vAdBlockContentImage.setOnClickDebouncing {
            if (item.isNeedLogin) {
                // With login required, nothing is logged or reported until the hook runs the
                // passed block, and nothing happens at all while no hook is set.
                BCPageConfig.needLoginCallback?.invoke {
                    EventTracker.addEvent("${adBlockModel.flag}_click|${item.title}", item.trackPoint)
                    // The position is read when the tap happens, so it follows any moves of the
                    // row after binding.
                    config.listener?.onClick(adBlockModel, holder.layoutPosition, item)
                }
            } else {
                EventTracker.addEvent("${adBlockModel.flag}_click|${item.title}", item.trackPoint)
                config.listener?.onClick(adBlockModel, holder.layoutPosition, item)
            }
        }
        // Only layout type 5 limits the title to the image width, so a long title does not widen
        // that entry.
        if (adBlockModel.layoutType == 5 && vAdBlockContentText != null) {
            vAdBlockContentText.layoutParams?.width = item.width.dp
        }

        // 广告标题
        if (item.showTitle()) {
            // Both branches set visibility, so a recycled row never keeps the previous entry's
            // title state.
            vAdBlockContentText!!.visibility = View.VISIBLE
            vAdBlockContentText.text = item.title
        } else {
            vAdBlockContentText!!.visibility = View.GONE
        }
    }
}
