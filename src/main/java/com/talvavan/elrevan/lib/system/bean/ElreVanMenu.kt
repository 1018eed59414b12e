/*
 * First-level expandable menu entry whose children are ElreVanSubMenu items.
 */
package com.talvavan.elrevan.lib.system.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @ClassName ElreVanMenu
 * @Description 第一层级的 entity
 **/
data class ElreVanMenu(val title: String, val type: Int) : AbstractExpandableItem<ElreVanSubMenu>(), MultiItemEntity {
    /**
     * Type 0 keeps these entries apart from ElreVanSubMenu's type 1.
     */
    override fun getItemType(): Int = 0

    override fun getLevel(): Int = 0

}
