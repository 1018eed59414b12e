/*
 * Turns one MingGeData item into a reading card with text sections for the favorable element, the
 * completion plan and the stem and branch relations, a percentage ring and two nested lists. The
 * bind sets the text views directly and converts the five-element counts into ring slices. It then
 * gives the plan contents to ContentAdapter and the same counts to WuXingAdapter. Each
 * ContentAdapter row builds its own horizontal ImageAdapter and passes it every image URL joined
 * to its caption by an "&_sp_&" marker, which ImageAdapter splits apart again.
 */
package com.velviria.almanac.fate.holder.mingGe

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.MingGeContent
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.fate.bean.ColorBaZiPan.WuXingCount
import com.velviria.almanac.fate.databinding.FateHolderMinggeJieduBinding
import com.velviria.almanac.fate.widget.CirclePercentageView
import com.velviria.almanac.util.GlideUtil
import app.almanac.text.htmlToText
import app.almanac.text.reMark

class MingGeJieDuHolder: BaseItemHolder<MingGeData, FateHolderMinggeJieduBinding>() {

    /**
     * Both adapters are replaced with new ones on every bind.
     */
    private var contentAdapter = ContentAdapter()

    private var wuXingAdapter = WuXingAdapter()

    override fun bindView(parent: ViewGroup): FateHolderMinggeJieduBinding {
        return FateHolderMinggeJieduBinding.inflate(LayoutInflater.from(parent.context), parent,false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderMinggeJieduBinding>, item: MingGeData, viewBinding: FateHolderMinggeJieduBinding) {
        viewBinding.apply {

            bean = item

            vTvBigTitle.text = item.mingPanJieDu?.title
            // 喜用神
            vTvXiTitle.text = item.mingPanJieDu?.xiYongShenPart?.title
            vTvXiShen.text = item.mingPanJieDu?.xiYongShenPart?.wuXing
            vTvXiContent.text = item.mingPanJieDu?.xiYongShenPart?.xiYonGShenDesc
            vTvXiMeanTitle.text = item.mingPanJieDu?.xiYongShenPart?.mingCiShiYi?.title
            vTvXiMeanContent.apply {
                // The non-null definition lines are joined through reMark and rendered as HTML,
                // and a missing section renders empty text.
                htmlToText(item.mingPanJieDu?.xiYongShenPart?.mingCiShiYi?.dec?.filterNotNull()?.reMark() ?: "")
            }

            // 补全方案
            vTvXiPlanTitle.text = item.mingPanJieDu?.buQuanFangAn?.title
            vTvXiRemarks.text = item.mingPanJieDu?.buQuanFangAn?.remark

            // 干支关系
            vTvGanZhi.text = item.mingPanJieDu?.ganZhiGuanXi?.title
            vTvTGRelation.text = item.mingPanJieDu?.ganZhiGuanXi?.tianGanGuanXi
            vTvDZRelation.text = item.mingPanJieDu?.ganZhiGuanXi?.diZhiGuanXi
            vTvGanZhi.text = item.mingPanJieDu?.ganZhiGuanXi?.title
            // Null description entries are dropped and the rest are separated by a blank line.
            vTvRelationDesc.text = item.mingPanJieDu?.ganZhiGuanXi?.desc?.filterNotNull()?.string("\n\n")

            // 五行占比
            val vCircleData = ArrayList<CirclePercentageView.CirclePercentageData>()
            (item.colorBaZiPan?.wuXingCount?: ArrayList<WuXingCount>()).forEach { d ->
                vCircleData.add(CirclePercentageView.CirclePercentageData((d.percent?:"0.0").replace("%","").toDouble(),Color.parseColor(d.color)))
            }
            // Before this, each percent string loses its "%" sign, so "35.5%" becomes 35.5 and a
            // missing percent counts as 0.0. With a maximum of 100, each slice covers its own
            // share of the full ring.
            this.vCircleData.maxValue = 100.0
            this.vCircleData.setCirclePercentageData(vCircleData)

            contentAdapter = ContentAdapter()
            // A fresh adapter means the list shows only this item's plan entries and nothing left
            // over from an earlier bind.
            contentAdapter.addItemIfEmpty(item.mingPanJieDu?.buQuanFangAn?.content?.toMutableList())
            vRvXiContent.adapter = contentAdapter

            // The ring above and this row list are both built from the same counts list.
            val wuXingList = item.colorBaZiPan?.wuXingCount?: ArrayList<WuXingCount>()
            wuXingAdapter = WuXingAdapter()
            wuXingAdapter.addItemIfEmpty(wuXingList.toMutableList())
            vRvWuXingValue.adapter = wuXingAdapter

        }
    }

    /**
     * Renders one completion-plan entry: a title, content lines joined by newlines, and zero, one
     * or several images.
     */
    class ContentAdapter: BaseRvAdapter<MingGeContent>() {

        override fun onDataUpdate(holder: Bra, position: Int, itemData: MingGeContent) {
            holder?.apply {
                holder.getTextView(R.id.vTvTitle).text = itemData?.title

                holder.getTextView(R.id.vTvContent).text = itemData?.content?.string("\n")

                // Exactly one URL shows it as the single cover image. More than one shows the
                // image box that holds the horizontal list. A null or empty list hides both.
                if(itemData.url?.size == 1){
                    holder.getLinearLayout(R.id.vLlImageBox).visibility = View.GONE
                    holder.getImageView(R.id.vImageCover).visibility = View.VISIBLE
                    mContext?.let { Glide.with(it).load(itemData.url!![0]).into(holder.getImageView(R.id.vImageCover)) }
                }else if(itemData.url?.size?: 0  > 1){
                    holder.getLinearLayout(R.id.vLlImageBox).visibility = View.VISIBLE
                    holder.getImageView(R.id.vImageCover).visibility = View.GONE
                }else{
                    holder.getLinearLayout(R.id.vLlImageBox).visibility = View.GONE
                    holder.getImageView(R.id.vImageCover).visibility = View.GONE
                }

                val urlList = ArrayList<String>()
                if(urlList.isEmpty()){
                    // Each URL is paired with the caption at the same index. An index past the end
                    // of urlDesc gets a single space and a null caption gets an empty string, so
                    // urls [a, b] with urlDesc ["x"] give "a&_sp_&x" and "b&_sp_& ".
                    itemData.url?.forEachIndexed { index, s ->
                        urlList.add(s + "&_sp_&" + (if(index <= (itemData.urlDesc?.size?:0) -1) itemData.urlDesc!![index]?: "" else " "))
                    }
                }
                // The row's list must already have a LinearLayoutManager for this cast to work,
                // and it is set to scroll horizontally.
                with(holder.getView(R.id.vRvImageList) as RecyclerView){
                    (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                    this.adapter = ImageAdapter().apply {
                        addItemIfEmpty(urlList)
                    }
                }

            }
        }

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_mingge_jiedu

    }

    /**
     * Shows one image with its caption, decoded from the combined strings that ContentAdapter
     * builds.
     */
    class ImageAdapter: BaseRvAdapter<String>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_mingge_bujv

        override fun onDataUpdate(holder: Bra, position: Int, itemData: String) {
            // The part before the marker is loaded as the image and the part after it is shown as
            // text. Every entry must contain the marker, or the second index fails.
            val title = itemData.split("&_sp_&")[0]
            val url = itemData.split("&_sp_&")[1]
            // When no context is available, nothing in the row is set.
            mContext?.let {
                Glide.with(it).load(title).into(holder.getImageView(R.id.vImageMoreImgOne))
                holder.getTextView(R.id.vTvTitle).text = url
            }

        }

    }

    /**
     * Shows one row per five-element count: the element's value and its percent, with an icon.
     */
    class WuXingAdapter: BaseRvAdapter<WuXingCount>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_business_wuxing_value
        }


        override fun onDataUpdate(holder: Bra, position: Int, wuxing: WuXingCount) {
            // The value and percent are joined by a full-width colon, and a missing icon passes an
            // empty string to GlideUtil.
            holder.getTextView(R.id.vTvContent).text = wuxing.value + "：" + wuxing.percent
            GlideUtil.loadImage(wuxing.img?: "", holder.getImageView(R.id.vImageWuXingValue))
        }
    }
}
