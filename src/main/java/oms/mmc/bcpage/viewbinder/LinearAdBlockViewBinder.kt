/*
 * Lays out an ad block's entries as a vertical list, supplying AbstractAdBlockViewBinder with a
 * default LinearLayoutManager and a linear ItemDecoration.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

open class LinearAdBlockViewBinder(activity: FragmentActivity, config: BCPageConfig) : AbstractAdBlockViewBinder(activity, config) {
    /**
     * Spacing comes from item.bottom and blockVerticalMargin, each converted with dp, and the
     * first three decoration arguments are fixed at zero.
     */
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration = ItemDecoration(0, 0, 0, item.bottom.dp, "linear_vertical_type", item.blockVerticalMargin.dp)
    override fun setupLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(mActivity)
}
