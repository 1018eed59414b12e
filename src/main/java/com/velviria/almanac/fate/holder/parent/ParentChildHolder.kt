/*
 * Shows a parent record's child section: an add view when there is no younger data, otherwise a
 * list of child rows. Each row is drawn by ParentChildItemHolder with the element-count chart and
 * legend for that child. Every child holder also gets the whole ParentData through allData, so the
 * row binding can show it next to the child. The outer RAdapter is kept in a field of this holder
 * and rebuilt on every bind where younger is present.
 */
package com.velviria.almanac.fate.holder.parent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.ParentChildData
import com.velviria.almanac.fate.bean.ParentData
import com.velviria.almanac.fate.bean.ColorBaZiPan.WuXingCount
import com.velviria.almanac.fate.databinding.FateHolderParentChildBinding
import com.velviria.almanac.fate.databinding.FateHolderParentChildItemBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil
import oms.mmc.fast.multitype.RAdapter

class ParentChildHolder : BaseItemHolder<ParentData, FateHolderParentChildBinding>() {
    override fun bindView(parent: ViewGroup): FateHolderParentChildBinding {
        return FateHolderParentChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderParentChildBinding>,
        item: ParentData,
        viewBinding: FateHolderParentChildBinding
    ) {
        // This lazy build only lasts while younger is null. In that case childData resolves to an
        // empty list, so the adapter has no registrations and no items.
        if (childAdapter == null) {
            childAdapter = RAdapter()
            // One new ParentChildItemHolder is registered per child, all under the same
            // ParentChildData class, and each one is given the full item.
            item.younger?.childData.orEmpty().forEach {
                val childItemHolder = ParentChildItemHolder()
                childItemHolder.allData = item
                childAdapter!!.register(ParentChildData::class.java, childItemHolder)
            }
            childAdapter!!.items = item.younger?.childData.orEmpty()
        }
        // The adapter is attached before the younger check, so the add view path still gets the
        // empty adapter.
        viewBinding.vRvList.adapter = childAdapter
        if (item.younger == null) {
            viewBinding.vAdd.visibility = View.VISIBLE
            viewBinding.vRvList.visibility = View.GONE
        } else {
            viewBinding.vAdd.visibility = View.GONE
            viewBinding.vRvList.visibility = View.VISIBLE

            // When younger is present, the adapter is always replaced. The rows then use this
            // item's children and this item's allData, not the values from the bind that created
            // the field.
            childAdapter = RAdapter()
            item.younger?.childData.orEmpty().forEach {
                val childItemHolder = ParentChildItemHolder()
                childItemHolder.allData = item
                childAdapter!!.register(ParentChildData::class.java, childItemHolder)
            }
            viewBinding.vRvList.adapter = childAdapter
            childAdapter!!.items = item.younger?.childData.orEmpty()

        }
    }

    /**
     * A single field shared by every bind of this holder instance. It is not keyed by position.
     */
    private var childAdapter: RAdapter? = null

    class ParentChildItemHolder : BaseItemHolder<ParentChildData, FateHolderParentChildItemBinding>() {

        /**
         * Assigned by the outer holder before registration and passed to the row binding as
         * setAll. It stays null if that step is skipped.
         */
        var allData: ParentData? = null
        /**
         * Replaced on every bind, so each child row shows its own element values.
         */
        private var wuXingAdapter = WuXingAdapter()

        override fun bindView(parent: ViewGroup): FateHolderParentChildItemBinding {
            val contentView = FateHolderParentChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return contentView
        }

        override fun onBindViewHolder(
            holder: SelfRViewHolder<FateHolderParentChildItemBinding>,
            item: ParentChildData,
            viewBinding: FateHolderParentChildItemBinding
        ) {
            viewBinding.setBean(item)
            viewBinding.setAll(allData)
            wuXingAdapter = WuXingAdapter()
            // When relativePan or wuXingCount is null, the legend adapter gets an empty list.
            wuXingAdapter.addItemIfEmpty(item.relativePan?.wuXingCount.orEmpty().toMutableList())
            viewBinding.vRvWuXingValue.adapter = wuXingAdapter
            val list = arrayListOf<CirclePercentageView.CirclePercentageData>()
            item.relativePan?.wuXingCount.orEmpty().forEach {
                // A null count is drawn as 0.0. Color.parseColor throws IllegalArgumentException
                // for a colour string it cannot parse.
                list.add(CirclePercentageView.CirclePercentageData(it.count ?: 0.0, Color.parseColor(it.color)))
            }

            // The maximum is set before the data, so the slices are measured against 1.0. For
            // example, counts 0.4, 0.3, 0.2, 0.1 and 0.0 add up to exactly 1.0.
            viewBinding.vCirclePerentage.maxValue = 1.0
            viewBinding.vCirclePerentage.setCirclePercentageData(list)
        }
    }

    /**
     * 所有 转换一个五行占比的Adapter
     */
    class WuXingAdapter : BaseRvAdapter<WuXingCount>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_business_wuxing_value
        }

        /**
         * Each legend row joins value and percent with a full-width colon. For example, "Wood" and
         * "20%" give "Wood：20%".
         */
        override fun onDataUpdate(holder: Bra, position: Int, any: WuXingCount) {
            holder.getTextView(R.id.vTvContent).text = any.value + "：" + any.percent
            // A null image path is passed to GlideUtil as an empty string.
            GlideUtil.loadImage(any.img.orEmpty(), holder.getImageView(R.id.vImageWuXingValue))


        }
    }
}
