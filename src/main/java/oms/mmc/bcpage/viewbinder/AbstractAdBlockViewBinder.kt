/*
 * Binds an ad block as a card whose inner RecyclerView lists the block's ads. Each bind sets the
 * card's margins, background and padding from the AdBlockModel, then rebuilds the inner list.
 * Subclasses supply the item decoration and layout manager, registerContentBinder maps
 * AdContentModel to AdBlockContentViewBinder with the subclass's layout type, and the block's
 * adList is swapped in.
 */
package oms.mmc.bcpage.viewbinder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.utils.getDp

import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 抽象广告块的ViewBinder
 */
abstract class AbstractAdBlockViewBinder(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockTitleViewBinder(activity, config) {

    var activity = activity

    override fun getLayoutId(): Int = R.layout.item_ad_block

    /**
     * 注册类别
     */
    protected open fun registerContentBinder(adapter: RAdapter, item: AdBlockModel) {
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(mActivity, config, item, getContentLayoutType()))
    }

    /**
     * 设置间距
     */
    abstract fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration

    /**
     * 设置布局管理器
     */
    abstract fun setupLayoutManager(): RecyclerView.LayoutManager

    /**
     * 内容的布局类型
     */
    protected open fun getContentLayoutType(): Int {
        return -1
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        super.onBindViewHolder(holder, item)

        // Only the top, left and right margins are set, and only when the params are
        // RecyclerView.LayoutParams; the bottom margin is left as it was.
        holder.itemView.layoutParams?.apply { if (this is RecyclerView.LayoutParams) {
            topMargin = getDp(item.top)
            leftMargin = getDp(item.left)
            rightMargin = getDp(item.right)
        } }
        if (item.blockBgDrawable != null) {
            holder.itemView.background = item.blockBgDrawable
            holder.itemView.setPadding(getDp(item.blockPaddingLeft), getDp(item.blockPaddingTop), getDp(item.blockPaddingRight), getDp(item.blockPaddingBottom))
        } else {
            // Item views are reused, so a block without a drawable must clear the background and
            // padding left by an earlier bind.
            holder.itemView.background = ColorDrawable(Color.TRANSPARENT)
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.vAdBlockRv)

        // 添加空间
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(setupItemDecoration(item))
        } else {
            // 清空再添加
            repeat(recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(setupItemDecoration(item))
        }

        // A fresh layout manager and adapter are made on every bind.
        recyclerView.layoutManager = setupLayoutManager()
        val adapter = RAdapter()

        // 注册类型
        registerContentBinder(adapter, item)
        recyclerView.adapter = adapter

        // A null adList leaves the new adapter empty.
        item.adList?.let {
            adapter.swapData(it)
        }
    }

}
