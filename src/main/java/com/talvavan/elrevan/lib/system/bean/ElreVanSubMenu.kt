package com.talvavan.elrevan.lib.system.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @ClassName ElreVanSubMenu
 * @Description 第二层级的 entity
 **/
class ElreVanSubMenu(val name: String, val type: Int) : MultiItemEntity {
    /**
     * Item type 1 keeps sub-items apart from ElreVanMenu's type 0.
     */
    override fun getItemType(): Int = 1

}
