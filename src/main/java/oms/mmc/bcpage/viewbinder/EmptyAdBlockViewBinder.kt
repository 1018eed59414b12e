/*
 * Binds the EmptyAdBlockModel placeholder to its own layout; binding sets nothing, so the layout
 * shows as is.
 */
package oms.mmc.bcpage.viewbinder

import oms.mmc.bcpage.R
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.repository.dto.model.EmptyAdBlockModel

open class EmptyAdBlockViewBinder : ViewAdapter<EmptyAdBlockModel>() {
    override fun getLayoutId(): Int = R.layout.item_ad_empty_block
    override fun onBindViewHolder(holder: RViewHolder, item: EmptyAdBlockModel) {
    }
}
