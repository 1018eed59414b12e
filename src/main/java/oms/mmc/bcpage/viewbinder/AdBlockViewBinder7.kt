/*
 * Binds an AdBlockModel as a horizontally paged grid of ads, eight per page, inside a RecyclerView
 * row. It first resets the row's margins, background and padding from the item. It then hands the
 * title row to BaseAdBlockTitleViewBinder.setBaseAdBlockTitleBinder, slices adList into pages for
 * AdSlideGridPagerAdapter, and sizes the ViewPager for two rows. When the global banner config
 * enables the indicator, a page-change listener forwards every scroll event to the BaseIndicator
 * so its dots follow the pager.
 */
package oms.mmc.bcpage.viewbinder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.youth.banner.indicator.BaseIndicator
import app.text2.dp
import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.AdSlideGridPagerAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

open class AdBlockViewBinder7(private val mActivity: FragmentActivity, private val config: BCPageConfig) : ViewAdapter<AdBlockModel>() {
    override fun getLayoutId(): Int = R.layout.item_ad_block_slide_grid

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        val itemView =  holder.itemView
        if (itemView.layoutParams != null && itemView.layoutParams is RecyclerView.LayoutParams) {
            (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = item.top.dp
            (itemView.layoutParams as RecyclerView.LayoutParams).leftMargin = item.left.dp
            (itemView.layoutParams as RecyclerView.LayoutParams).rightMargin = item.right.dp
        }

        //模块整体控件
        if (item.blockBgDrawable != null) {
            // Padding is applied only together with a block background. The else branch resets
            // both, because a recycled holder would otherwise keep the previous item's background
            // and padding.
            holder.itemView.background = item.blockBgDrawable
            holder.itemView.setPadding(item.blockPaddingLeft.dp, item.blockPaddingTop.dp, item.blockPaddingRight.dp, item.blockPaddingBottom.dp)
        } else {
            holder.itemView.background = ColorDrawable(Color.TRANSPARENT)
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val viewPager = holder.getView<ViewPager>(R.id.vAdViewPager)
        val indicator = holder.getView<BaseIndicator>(R.id.vAdBannerIndicator)

        // The predicate passed here is item.showTitle(), and the helper only checks it once the
        // title is already shown, so a text title in this block always shows its more button.
        BaseAdBlockTitleViewBinder.setBaseAdBlockTitleBinder(mActivity, config, holder, item) { item.showTitle() }

        viewPager.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (viewPager.layoutParams != null && viewPager.layoutParams is LinearLayout.LayoutParams) {
            (viewPager.layoutParams as LinearLayout.LayoutParams).bottomMargin = item.bottom.dp
        }
        var count = 0
        val adList = item.adList
        if (adList != null && adList.isNotEmpty()) {
            // Page height is two rows sized from the first ad alone: with height 60, its title
            // shown and blockVerticalMargin 10, the pager gets (60 + 30 + 10) dp × 2 = 200 dp.
            val titleHeight = if (adList[0].showTitle()) 30.dp else 0.dp
            viewPager.layoutParams.height = (adList[0].height.dp + titleHeight + item.blockVerticalMargin.dp) * 2
            // The page count rounds up: 17 ads give 17 / 8 = 2, and the remainder of 1 raises it
            // to 3.
            count = adList.size / 8
            if (adList.size % 8 != 0) {
                count++
            }
            val pageList = arrayListOf<List<AdContentModel>>()

            // first 从0开始，每次8个数据为一组
            for (first in 0..adList.size - 1 step 8) {
                // The last page is clipped to the list end, so 17 ads give the sublists [0,8),
                // [8,16) and [16,17).
                var end = (first + 8).coerceAtMost(adList.size)
                pageList.add(adList.subList(first, end))
            }
            viewPager.adapter = AdSlideGridPagerAdapter(mActivity, config, item, pageList)
            viewPager.currentItem = 0
            viewPager.offscreenPageLimit = count
        } else {
            // With no ads the adapter is cleared and the pager collapses to zero height; count
            // stays 0, so the indicator below is not given a page count.
            viewPager.adapter = null
            viewPager.layoutParams?.height = 0
        }

        //显示指示器
        if (BCPageConfig.defaultBannerConfig.showIndicator) {
            indicator.visibility = View.VISIBLE
            // setOnPageChangeListener replaces the single previous listener rather than adding
            // another, so rebinding the holder does not stack forwarders.
            viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.onPageScrollStateChanged(state)
                }
            })
            (indicator as BaseIndicator).indicatorConfig.normalColor = BCPageConfig.defaultBannerConfig.normalIndicatorColor
            (indicator as BaseIndicator).indicatorConfig.selectedColor = BCPageConfig.defaultBannerConfig.selectedIndicatorColor
            // The indicator receives the page count only when there are two or more pages,
            // starting at page 0 to match currentItem.
            if (count > 1) {
                indicator.onPageChanged(count, 0)
            }
        } else {
            indicator.visibility = View.GONE
        }
    }
}
