/*
 * Lists LuoPan entries with a thumbnail and title, marks the locked ones, and reports a chosen
 * entry with its unlock state through onSelect. An entry is unlocked when
 * PayManager.isLuoPanUnlock() is true or its tag is zhinanzhenpan or putongluopan. This rule
 * appears both in binding and in resetNotify, and the two must stay the same. Reloading data
 * through either resetNotify also selects an entry at once.
 */
package com.velviria.almanac.almanac.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.almanac.databinding.AlcItemLuopanBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.LuoPanBean
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import image.loader.loadCircle

open class LuoPanAdapter(private val onSelect: (bean: LuoPanBean.LuoPan, unLock: Boolean) -> Unit) :
    BaseRecyclerAdapter<LuoPanBean.LuoPan>() {

    /**
     * Delegates with no preferred tag, so a plain reload selects the first entry.
     */
    override fun resetNotify(resetBeans: MutableList<LuoPanBean.LuoPan>?) {
        resetNotify(resetBeans, null)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, bean: LuoPanBean.LuoPan) {
        var unLock = PayManager.isLuoPanUnlock()
        (holder.binding as AlcItemLuopanBinding).run {
            // These two tags are unlocked regardless of PayManager.
            if (bean.tag == "zhinanzhenpan" || bean.tag == "putongluopan") {
                unLock = true
            }
            // Locked rows get the parsed color as a filter and show ivLock; unlocked rows get a
            // transparent filter.
            ivLuoPan.setColorFilter(if (unLock) Color.TRANSPARENT else Color.parseColor("#99000000"))
            ivLock.isVisible = !unLock
            ivLuoPan.loadCircle(bean.thumbnail)
            tvName.text = bean.title
            ViewClickUtils.setMultipleClick(holder.itemView) {
                // The click reports unLock as it was computed at bind time.
                onSelect(bean, unLock)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val alcItemLuopanBinding = AlcItemLuopanBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        return RecyclerHolder(alcItemLuopanBinding)
    }

    fun resetNotify(resetBeans: MutableList<LuoPanBean.LuoPan>?, selectLuoPan: String?) {
        // Calls the base one-argument version, not the override above, so there is no recursion
        // back into this method.
        super.resetNotify(resetBeans)
        resetBeans?.run {
            // For a null or empty list, nothing is selected and onSelect is not called.
            if (this.isEmpty()) return@run
            var luoPan = this[0]
            // The first item whose tag equals selectLuoPan wins; with no match, or with a null or
            // empty tag, the first item is used. For example, selecting putongluopan while
            // isLuoPanUnlock() is false still reports it as unlocked.
            if (!selectLuoPan.isNullOrEmpty()) {
                for (item in this) {
                    if (item.tag == selectLuoPan) {
                        luoPan = item
                        break
                    }
                }
            }
            val unLockLuoPan = PayManager.isLuoPanUnlock()
            val unLock = if (luoPan.tag == "zhinanzhenpan" || luoPan.tag == "putongluopan") {
                true
            } else {
                unLockLuoPan
            }
            onSelect(luoPan, unLock)
        }
    }

}
