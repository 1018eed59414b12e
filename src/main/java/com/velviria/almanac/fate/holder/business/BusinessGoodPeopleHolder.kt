/*
 * Binds a BusinessData item's shiYeGuiRen section into two image lists: guiRen images in
 * vRvImageList and xiaoRen images in vRvImageListBadGuy, both drawn by the same adapter class.
 * Each bind sets the binding's bean, creates fresh adapters, fills them and attaches them.
 */
package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.BusinessImg
import com.velviria.almanac.fate.databinding.FateHolderBusinessGoodPeopleBinding
import com.velviria.almanac.util.GlideUtil

class BusinessGoodPeopleHolder : BaseItemHolder<BusinessData, FateHolderBusinessGoodPeopleBinding>() {
    /**
     * Each row shows title as the caption and loads dec as the image address; a null dec is passed
     * to GlideUtil as an empty string.
     */
    class ImageContentAdapter : BaseRvAdapter<BusinessImg>() {
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BusinessImg) {
            holder.getTextView(R.id.vTvImageName).text = any.title
            GlideUtil.loadImage(any.dec?:"", holder.getImageView(R.id.vImageCover))
        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_business_img

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }
    }

    private var imageListAdapter = ImageContentAdapter()
    private var badGuyImageAdapter = ImageContentAdapter()
    override fun bindView(parent: ViewGroup): FateHolderBusinessGoodPeopleBinding {
        return FateHolderBusinessGoodPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderBusinessGoodPeopleBinding>,
        item: BusinessData,
        viewBinding: FateHolderBusinessGoodPeopleBinding
    ) {
        viewBinding.bean = item
        // Replacing both adapters on each bind means the two lists show only this item's images.
        imageListAdapter = ImageContentAdapter()
        badGuyImageAdapter = ImageContentAdapter()
        // A missing shiYeGuiRen, guiRen/xiaoRen or img gives an empty list; elements are copied
        // into a new mutable list without filtering.
        imageListAdapter.addItemIfEmpty((item.shiYeGuiRen?.guiRen?.img ?: mutableListOf()).toMutableList())
        badGuyImageAdapter.addItemIfEmpty((item.shiYeGuiRen?.xiaoRen?.img ?: mutableListOf()).toMutableList())

        viewBinding.vRvImageList.adapter = imageListAdapter
        viewBinding.vRvImageListBadGuy.adapter = badGuyImageAdapter

    }

}
