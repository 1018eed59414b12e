/*
 * Binds a WealthData item into an inflated layout and fills two image lists: the bad-image list
 * gets the entries under buJianYiFangShi, and the good-image list gets those under shiHeFangShi.
 * bindView inflates the binding without attaching it to the parent. onBindViewHolder sets the
 * data-binding bean, creates fresh ImageAdapter instances, loads them and attaches them to the two
 * RecyclerViews. ImageAdapter shows each WealthDec as a name text plus an image loaded through
 * GlideUtil.
 */
package com.velviria.almanac.fate.holder.wealth

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.bean.WealthDec
import com.velviria.almanac.fate.databinding.FateHolderWealthInvestmentBinding
import com.velviria.almanac.util.GlideUtil

class WealthInvestmentHolder : BaseItemHolder<WealthData, FateHolderWealthInvestmentBinding>() {

    /**
     * One adapter per list, replaced on every bind so each list shows only the bound item's entries.
     */
    private var goodImgAdapter: ImageAdapter = ImageAdapter()
    private var badImgAdapter: ImageAdapter = ImageAdapter()

    override fun bindView(parent: ViewGroup): FateHolderWealthInvestmentBinding {
        return FateHolderWealthInvestmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderWealthInvestmentBinding>, item: WealthData, viewBinding: FateHolderWealthInvestmentBinding) {
        viewBinding.bean = item
        badImgAdapter = ImageAdapter()
        goodImgAdapter = ImageAdapter()
        // A null liCaiFangShi or a missing group falls back to an empty list, so the adapter is
        // never handed null.
        badImgAdapter.addItemIfEmpty((item.liCaiFangShi?.buJianYiFangShi?.dec ?: ArrayList()).toMutableList())
        goodImgAdapter.addItemIfEmpty((item.liCaiFangShi?.shiHeFangShi?.dec ?: ArrayList()).toMutableList())
        viewBinding.vRvBadImg.adapter = badImgAdapter
        viewBinding.vRvGoodImg.adapter = goodImgAdapter
    }

    /**
     * Single-type adapter: addTypeMap registers nothing, so every row inflates
     * fate_item_business_img.
     */
    class ImageAdapter : BaseRvAdapter<WealthDec>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_business_img
        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: WealthDec) {
            holder.getTextView(R.id.vTvImageName).text = any.name
            // A null img is passed to the loader as an empty string rather than as null.
            GlideUtil.loadImage(any.img ?: "", holder.getImageView(R.id.vImageCover))
        }
    }
}
