/*
 * Binds a whole ad block as an auto-scrolling banner row in a RecyclerView. Each bind applies the
 * row margins, the background and padding, and a block title that appears as either text or an
 * image. Then it sets up the carousel with an image adapter and an optional indicator. The banner
 * view's tag records the bound position and list hash, so rebinding the same data leaves a running
 * carousel alone. Taps on the title image and on carousel pages log an event and call the config
 * listener, and page taps go through the login hook when the page needs login.
 */
package oms.mmc.bcpage.viewbinder

import app.analytics.EventTracker
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.text2.dp
import app.text2.setOnClickDebouncing
import image.loader.ImageLoaderManager
import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.AdBannerImageAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告轮播
 */
open class AdBlockViewBinder4(
    private var mActivity: FragmentActivity,
    var config: BCPageConfig
) : ViewAdapter<AdBlockModel>() {

    override fun getLayoutId(): Int = R.layout.item_ad_block_banner

    /**
     * Banner 圆角半径
     */
    protected open fun bannerRadius(): Float = BCPageConfig.defaultBannerConfig.bannerRadius

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        // The margins are converted from dp and set on every bind, because recycled rows may carry
        // another block's margins.
        val itemView = holder.itemView
        // 对其itemView和fragment 外间距。
        if (itemView.layoutParams != null && itemView.layoutParams is RecyclerView.LayoutParams) {
            (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = item.top.dp
            (itemView.layoutParams as RecyclerView.LayoutParams).leftMargin = item.left.dp
            (itemView.layoutParams as RecyclerView.LayoutParams).rightMargin = item.right.dp
        }

        // 背景块及内边距
        if (item.blockBgDrawable != null) {
            holder.itemView.background = item.blockBgDrawable
            // Padding
            holder.itemView.setPadding(
                item.blockPaddingLeft.dp,
                item.blockPaddingTop.dp,
                item.blockPaddingRight.dp,
                item.blockPaddingBottom.dp
            )
        } else {
            // A transparent drawable and zero padding clear whatever an earlier block left on this
            // recycled row.
            holder.itemView.background = ColorDrawable(0)
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val vAdBlockL = holder.getView<FrameLayout>(R.id.vAdBlockL)
        val vAdBlockTitle = holder.getView<TextView>(R.id.vAdBlockTitle)
        val vAdBlockTitleImage = holder.getView<ImageView>(R.id.vAdBlockTitleImage)
        val vAdBanner = holder.getView<Banner<AdContentModel, AdBannerImageAdapter>>(R.id.vAdBanner)
        val indicator: CircleIndicator = holder.getView<CircleIndicator>(R.id.vAdBannerIndicator)
        // 标题距离底部间距。
        if (vAdBlockL.layoutParams != null && vAdBlockL.layoutParams is LinearLayout.LayoutParams) {
            (vAdBlockL.layoutParams as LinearLayout.LayoutParams).bottomMargin = item.titleMargin.dp
        }
        // Banner标题
        if (item.showTitle()) {
            if (TextUtils.isEmpty(item.img)) {
                vAdBlockTitle.visibility = View.VISIBLE
                vAdBlockTitle.text = item.title

                // The title text and the title image use a fixed 345 by 24 dp size, whatever the
                // block's own width is.
                vAdBlockTitle.layoutParams?.width = 345.dp
                vAdBlockTitle.layoutParams?.height = 24.dp

                vAdBlockTitleImage.visibility = View.GONE
            } else {
                vAdBlockTitle.visibility = View.GONE
                vAdBlockTitleImage.visibility = View.VISIBLE
                vAdBlockTitleImage.layoutParams?.width = 345.dp
                vAdBlockTitleImage.layoutParams?.height = 24.dp
                vAdBlockTitleImage.setOnClickDebouncing {
                    EventTracker.addEvent("${item.flag}_click|${item.title}", item.trackPoint)
                    // A position of -1 and a null entry tell the listener that the tap was on the
                    // block title, not on a carousel page.
                    config.listener?.onClick(item, -1, null)
                }

                ImageLoaderManager.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, vAdBlockTitleImage)
            }
        } else {
            vAdBlockTitle.visibility = View.GONE
            vAdBlockTitleImage.visibility = View.GONE
        }

        // 轮播：已启动过则不再重复绑定。
        if (vAdBanner.tag == "${holder.bindingAdapterPosition}_started_${item.adList?.hashCode()}") {
            return
        }
        // 广告高宽。
        vAdBanner.layoutParams?.width = item.width.dp
        vAdBanner.layoutParams?.height = item.height.dp
        // Banner 外间距。
        if (vAdBanner.layoutParams != null && vAdBanner.layoutParams is LinearLayout.LayoutParams) {
            (vAdBanner.layoutParams as LinearLayout.LayoutParams).bottomMargin = item.bottom.dp
        }

        // The tag stays null until the first full setup, so the lifecycle observer is added once
        // per banner view even when the view is later rebound to other data.
        if (vAdBanner.tag == null) {
            vAdBanner.addBannerLifecycleObserver(mActivity)
        }
        // Each setup builds a new adapter over a mutable copy of the list and uses the radius from
        // the overridable hook.
        vAdBanner.setAdapter(AdBannerImageAdapter(item.adList?.toMutableList(), bannerRadius()))
        // 是否显示轮播指示点位。
        if (BCPageConfig.defaultBannerConfig.showIndicator) {
            indicator.visibility = View.VISIBLE
            vAdBanner.setIndicator(indicator, false)
            indicator.indicatorConfig.setNormalColor(BCPageConfig.defaultBannerConfig.normalIndicatorColor)
            indicator.indicatorConfig.setSelectedColor(BCPageConfig.defaultBannerConfig.selectedIndicatorColor)
        } else {
            indicator.visibility = View.GONE
        }
        // Page taps go to onBannerClick with this binder, so the listener is read from the current
        // config when the tap happens.
        vAdBanner.setOnBannerListener { model: AdContentModel?, position: Int -> onBannerClick(item, this, model!!, position) }
        vAdBanner.start()
        // The tag is set only after start(), so a later bind skips only a carousel that has
        // finished setup.
        vAdBanner.tag = "${holder.bindingAdapterPosition}_started_${item.adList?.hashCode()}"
    }

    /**
     * The login gate works as in the content binder. Here the event carries the block's track
     * point, and position is the carousel page index.
     */
    private fun onBannerClick(data: AdBlockModel, adapter: AdBlockViewBinder4, model: AdContentModel, position: Int) {
        if (model.isNeedLogin) {
            BCPageConfig.needLoginCallback?.invoke {
                EventTracker.addEvent("${data.flag}_click|${model.title}", data.trackPoint)
                adapter.config.listener?.onClick(data, position, model)
            }
        } else {
            EventTracker.addEvent("${data.flag}_click|${model.title}", data.trackPoint)
            adapter.config.listener?.onClick(data, position, model)
        }
    }


}
