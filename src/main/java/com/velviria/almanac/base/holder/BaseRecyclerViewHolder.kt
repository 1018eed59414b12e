/*
 * Row holder that adds, on top of RecyclerHolder, a chainable setter for a child view's enabled
 * state; the view is found by id through getView.
 */
package com.velviria.almanac.base.holder

import android.view.View
import com.velviria.almanac.base.adapter.RecyclerHolder

/**
 * 列表项 Holder：在 [RecyclerHolder] 的按 id 取视图与设置方法之上，加上设置可用状态
 */
open class BaseRecyclerViewHolder(itemView: View) : RecyclerHolder(itemView) {

    fun setEnable(id: Int, enable: Boolean): BaseRecyclerViewHolder {
        getView<View>(id).isEnabled = enable
        return this
    }
}
