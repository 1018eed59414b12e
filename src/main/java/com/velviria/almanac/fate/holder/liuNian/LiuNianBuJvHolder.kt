/*
 * Shows the liuNianJiaJuBuJu section of a LiuNianData item as a title, remarks and a nested list
 * of content entries, each with a title and HTML-formatted text. bindView inflates the layout and
 * adds a 15dp spacing decoration to the nested list. onBindViewHolder fills the header texts and
 * attaches a new ContentAdapter filled from contentList. ContentAdapter draws each entry with the
 * fate_item_liunian row layout.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.LiuNianContent
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateHolderLiunianBujvBinding

class LiuNianBuJvHolder : BaseItemHolder<LiuNianData, FateHolderLiunianBujvBinding>() {
    /**
     * Rebuilt on every bind so the list shows only the content of the current item.
     */
    private var contentAdapter = ContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderLiunianBujvBinding {
        return FateHolderLiunianBujvBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // The decoration is added at inflation rather than on bind, because repeated binds of
            // a reused view would add it again each time.
            vRvContent.addItemDecoration(LinearDecoration().setSizeDp(15f))
        }
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderLiunianBujvBinding>,
        item: LiuNianData,
        viewBinding: FateHolderLiunianBujvBinding
    ) {
        viewBinding.bean = item

        // A null section or title gives an empty string, so a reused view does not keep the
        // previous item's title.
        viewBinding.vTvTitle.text = item.liuNianJiaJuBuJu?.title ?: ""
        // When the section or remark is null the text is set to null, which a TextView shows as
        // empty.
        viewBinding.vTvRemarks.text = item.liuNianJiaJuBuJu?.remark?.string("\n")
        contentAdapter = ContentAdapter()
        viewBinding.vRvContent.adapter = contentAdapter
        // If the section or its contentList is null, null is passed instead of a list.
        contentAdapter.addItemIfEmpty(item.liuNianJiaJuBuJu?.contentList?.toMutableList())
    }

    class ContentAdapter : BaseRvAdapter<LiuNianContent>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_liunian
        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: LiuNianContent) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // The dec entries are joined with a blank line between them and then parsed as HTML,
            // so markup inside them is rendered; a null dec gives empty text.
            holder.getTextView(R.id.vTvContent).text = Html.fromHtml(any.dec?.string("\n\n") ?: "")
        }
    }
}
