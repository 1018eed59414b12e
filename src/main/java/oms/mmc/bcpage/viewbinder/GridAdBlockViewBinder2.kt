/*
 * Lays out an ad block's entries in a two-column grid, supplying AbstractAdBlockViewBinder with a
 * GridLayoutManager and a matching grid ItemDecoration.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

open class GridAdBlockViewBinder2(activity: FragmentActivity, config: BCPageConfig) : AbstractAdBlockViewBinder(activity, config) {

    /**
     * The 2 given to the decoration matches the layout manager's span count, so change both
     * together.
     */
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration = ItemDecoration(0, item.bottom.dp, "grid_vertical_type", 2, item.blockVerticalMargin.dp)

    override fun setupLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(mActivity, 2)

}
