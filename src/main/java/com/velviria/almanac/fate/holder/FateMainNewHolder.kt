/*
 * Shows a header row whose nested list lays out fate entries as tiles, each with a title, a
 * subtitle and an icon background, and opens a different screen depending on the tapped entry's
 * id. The holder owns a single adapter that lives as long as the holder. On every bind it passes
 * the item list to that adapter through addItemIfEmpty and then attaches the adapter to vRvGua.
 * Every tile gets its own click listener, set while the tile is bound.
 */
package com.velviria.almanac.fate.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import app.util.sendToActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaZiHealthActivity
import com.velviria.almanac.fate.activity.BaZiMingGeActivity
import com.velviria.almanac.fate.activity.BaZiWealthActivity
import com.velviria.almanac.fate.activity.BaZiYinYuanActivity
import com.velviria.almanac.fate.activity.BusinessActivity
import com.velviria.almanac.fate.activity.DaYunActivity
import com.velviria.almanac.fate.activity.MonthFateActivity
import com.velviria.almanac.fate.activity.ParentActivity
import com.velviria.almanac.fate.bean.FateEntryBean
import com.velviria.almanac.fate.databinding.FateHolderNewMainHeadBinding
import java.util.HashMap

class FateMainNewHolder : BaseItemHolder<MutableList<FateEntryBean>, FateHolderNewMainHeadBinding>() {
    /**
     * Created once per holder and reused on every bind, so anything addItemIfEmpty kept from an
     * earlier bind stays in this adapter.
     */
    private val guaAdapter = GuaContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderNewMainHeadBinding {
        return FateHolderNewMainHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderNewMainHeadBinding>,
        item: MutableList<FateEntryBean>,
        viewBinding: FateHolderNewMainHeadBinding
    ) {
        // The bound list is handed over as is, not copied, before the adapter is attached on the
        // next line.
        guaAdapter.addItemIfEmpty(item)
        viewBinding.vRvGua.adapter = guaAdapter
    }


    class GuaContentAdapter : BaseRvAdapter<FateEntryBean>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_main_new
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: FateEntryBean) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            holder.getTextView(R.id.vTvSubtitle).text = any.subtitle
            // The icon field is used as a drawable resource id and becomes the background of
            // vLayout.
            holder.getLinearLayout(R.id.vLayout).background = holder.itemView.context.getDrawable(any.icon)

            // The listener is replaced on every row bind, so it always reads the id of the entry
            // currently shown. Ids 0 to 7 each open one screen; for example, id 3 opens
            // BaZiHealthActivity. Any other id does nothing when tapped.
            holder.itemView.setOnClickListener { v ->
                when (any.id) {
                    0 -> {
                        v.context.sendToActivity(BaZiWealthActivity::class.java).go()
                    }
                    1 -> {
                        v.context.sendToActivity(BaZiYinYuanActivity::class.java).go()
                    }
                    2 ->{
                        v.context.sendToActivity(BusinessActivity::class.java).go()
                    }
                    3 -> {
                        v.context.sendToActivity(BaZiHealthActivity::class.java).go()
                    }
                    4 ->{
                        v.context.sendToActivity(BaZiMingGeActivity::class.java).go()
                    }
                    5 -> {
                        v.context.sendToActivity(DaYunActivity::class.java).go()
                    }

                    6 -> {
                        v.context.sendToActivity(MonthFateActivity::class.java).go()
                    }
                    7 -> {
                        v.context.sendToActivity(ParentActivity::class.java).go()
                    }
                }
            }

        }

    }
}
