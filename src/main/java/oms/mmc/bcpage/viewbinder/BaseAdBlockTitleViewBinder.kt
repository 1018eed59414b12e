/*
 * Binds the title row of an ad block in one of three modes: a text title with an optional more
 * button, a clickable title image, or nothing. The abstract binder's own onBindViewHolder feeds
 * its isShowMoreBtn hook into the companion helper. Other binders, such as AdBlockViewBinder7,
 * call the helper directly with their own predicate. Both clickable views log the same tracking
 * event and report to config.listener.
 */
package oms.mmc.bcpage.viewbinder

import app.analytics.EventTracker
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.text2.dp
import app.text2.setOnClickDebouncing
import image.loader.ImageLoaderManager
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.repository.dto.model.AdBlockModel

abstract class BaseAdBlockTitleViewBinder(var mActivity: FragmentActivity, var config: BCPageConfig) : ViewAdapter<AdBlockModel>() {
    override fun getLayoutId(): Int = R.layout.item_ad_block
    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        // Passing the method reference lets a subclass that overrides isShowMoreBtn turn the more
        // button on for every item.
        setBaseAdBlockTitleBinder(mActivity, config, holder, item, ::isShowMoreBtn)
    }

    protected open fun isShowMoreBtn(): Boolean {
        return false
    }

    companion object {
        fun setBaseAdBlockTitleBinder(mActivity: FragmentActivity, config: BCPageConfig, holder: RViewHolder, item: AdBlockModel, isShowMoreBtn: () -> Boolean) {
            // titleView
            val l = holder.getView<FrameLayout>(R.id.vAdBlockL)
            val tvTitle = holder.getView<TextView>(R.id.vAdBlockTitle)
            val tvTitleMore: TextView = holder.getView(R.id.vAdBlockTitleMore)
            val tvTitleImg = holder.getView<ImageView>(R.id.vAdBlockTitleImage)
            if (l.layoutParams != null && l.layoutParams is LinearLayout.LayoutParams) {
                (l.layoutParams as LinearLayout.LayoutParams).bottomMargin = item.titleMargin.dp
            }
            if (item.showTitle()) {
                //如果没有标题图片
                if (TextUtils.isEmpty(item.img)) {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = item.title
                    tvTitle.layoutParams?.width = item.width.dp
                    tvTitle.layoutParams?.height = item.height.dp

                    if (isShowMoreBtn() || item.showTitleMoreMenu()) {
                        tvTitleMore.visibility = View.VISIBLE
                        tvTitleMore.layoutParams?.width = item.width.dp
                        tvTitleMore.layoutParams?.height = item.height.dp
                        tvTitleMore.setOnClickDebouncing {
                            // The event key joins flag and title, so flag "home" and title "Hot"
                            // give "home_click|Hot". The listener then gets position -1 and a null
                            // third argument, and when the listener is null only the event is
                            // logged.
                            EventTracker.addEvent("${item.flag}_click|${item.title}", item.trackPoint)
                            config.listener?.onClick(item, -1, null)
                        }
                    } else {
                        tvTitleMore.visibility = View.GONE
                    }

                    tvTitleImg.visibility = View.GONE
                } else {
                    //有标题图片
                    tvTitle.visibility = View.GONE
                    tvTitleMore.visibility = View.GONE
                    tvTitleImg.visibility = View.VISIBLE

                    tvTitleImg.layoutParams?.width = item.width.dp
                    tvTitleImg.layoutParams?.height = item.height.dp
                    tvTitleImg.setOnClickDebouncing {
                        EventTracker.addEvent("${item.flag}_click|${item.title}", item.trackPoint)
                        config.listener?.onClick(item, -1, null)
                    }
                    // If no image loader is registered, the ?. call skips loading and the
                    // ImageView keeps whatever it showed before.
                    ImageLoaderManager.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, tvTitleImg)
                }
            } else {
                // All three views are hidden so a recycled holder shows no title left over from an
                // earlier item.
                tvTitle.visibility = View.GONE
                tvTitleMore.visibility = View.GONE
                tvTitleImg.visibility = View.GONE
            }
        }
    }
}
