/*
 * Renders one row of yearly emotion content: a single-person list and a two-person list, each
 * filled from the item and hidden when its data is null, plus a lock overlay. bindView inflates
 * the binding and attaches both inner adapters once, and onBindViewHolder pushes each item's lists
 * into them on every bind. EmotionBothAdapter accepts two shapes of dec: a list shown as
 * paragraphs, or an object converted through Gson into LiuNianEmotionDec and spread over four
 * columns of colored values, tags and a multi-colored text block.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.bean.LiuNianDecXX
import com.velviria.almanac.fate.bean.LiuNianEmotionDec
import com.velviria.almanac.fate.bean.LiuNianGangQingDec
import com.velviria.almanac.fate.databinding.FateHolderLiunianEmotionBinding
import java.util.HashMap

class LiuNianEmotionHolder :
    BaseItemHolder<LiuNianData, FateHolderLiunianEmotionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderLiunianEmotionBinding {
        return FateHolderLiunianEmotionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Adapters are set only here; onBindViewHolder fetches them back with as? casts,
                // so a different adapter type here would make those updates silently do nothing.
                vRvContent.adapter = ContentAdapter()
                vRvBothList.adapter = EmotionBothAdapter()
            }
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderLiunianEmotionBinding>, item: LiuNianData, viewBinding: FateHolderLiunianEmotionBinding) {
        if (item.ganQingSingle == null) {
            viewBinding.vRvContent.isVisible = false
        } else {
            viewBinding.vRvContent.isVisible = true
            viewBinding.vTvTitle.text = item.ganQingSingle.title
            (viewBinding.vRvContent.adapter as? ContentAdapter)?.setDataList(item.ganQingSingle.dec?.toMutableList())
        }

        if (item.ganQingBoth != null) {
            viewBinding.vRvBothList.isVisible = true
            // Both sections write the same vTvTitle, so when ganQingSingle and ganQingBoth are
            // both present the ganQingBoth title is the one shown.
            viewBinding.vTvTitle.text = item.ganQingBoth.title
            (viewBinding.vRvBothList.adapter as? EmotionBothAdapter)?.setDataList(item.ganQingBoth.dec?.toMutableList())
        } else {
            viewBinding.vRvBothList.isVisible = false
        }


        // The unlock state is read on every bind, so a change only shows once the row is bound
        // again.
        if (RecordManager.isBaZiUnlock().not()) {
            viewBinding.vLockBox.isVisible = true
            // Assigning layoutParams back, rather than only mutating the height, makes the view
            // request a new layout; while locked the box is held at 200dp.
            viewBinding.vLlContentBox.layoutParams = viewBinding.vLlContentBox.layoutParams.apply {
                this.height = dp2pxExt(200f)
            }
        } else {
            viewBinding.vLockBox.isVisible = false
            viewBinding.vLlContentBox.layoutParams = viewBinding.vLlContentBox.layoutParams.apply {
                this.height = -2 // wrap content
            }
        }

    }

    /**
     * Shows each LiuNianDecXX as a title over its text lines.
     */
    class ContentAdapter : BaseRvAdapter<LiuNianDecXX>() {
        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_liunian
        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: LiuNianDecXX) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // Null lines are dropped before the list goes to the string extension with a newline
            // separator; a null dec sets the text to null.
            holder.getTextView(R.id.vTvContent).text = any.dec?.filterNotNull()?.string("\n")
        }

        /**
         * Registers nothing in mTypeMap.
         */
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }
    }

    class EmotionBothAdapter : BaseRvAdapter<LiuNianGangQingDec>() {
        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_liunian_emotion
        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: LiuNianGangQingDec) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // dec arrives untyped; a list is shown as paragraphs separated by a blank line, and
            // anything else is handled as an object in the branch below.
            if (any.dec is List<*>) {
                holder.getTextView(R.id.vTvContent).text = (any.dec as MutableList<String>).string("\n\n")
                holder.getLinearLayout(R.id.vLlBox).isVisible = false
                holder.getTextView(R.id.vTvContent).isVisible = true
            } else {
                try {
                    // The text view is hidden before parsing, so if conversion throws, vLlBox
                    // keeps whatever visibility it had from a previous bind.
                    holder.getTextView(R.id.vTvContent).isVisible = false
                    val gson = Gson()
                    // Serializing and re-parsing turns whatever runtime object dec holds into a
                    // LiuNianEmotionDec.
                    val info = gson.fromJson(gson.toJson(any.dec), LiuNianEmotionDec::class.java)
                    holder.getLinearLayout(R.id.vLlBox).isVisible = true

                    // Indices 0 to 3 expect four entries in tianGan and diZhi; a shorter list, or
                    // a missing or malformed color that makes parseColor throw, ends this block in
                    // the catch with the remaining views unchanged.
                    holder.getTextView(R.id.vTvGOne).text = info.tianGan?.get(0)?.value
                    holder.getTextView(R.id.vTvGOne).setTextColor(Color.parseColor(info.tianGan?.get(0)?.color))

                    holder.getTextView(R.id.vTvGTwo).text = info.tianGan?.get(1)?.value
                    holder.getTextView(R.id.vTvGTwo).setTextColor(Color.parseColor(info.tianGan?.get(1)?.color))

                    holder.getTextView(R.id.vTvGThree).text = info.tianGan?.get(2)?.value
                    holder.getTextView(R.id.vTvGThree).setTextColor(Color.parseColor(info.tianGan?.get(2)?.color))

                    holder.getTextView(R.id.vTvGFour).text = info.tianGan?.get(3)?.value
                    holder.getTextView(R.id.vTvGFour).setTextColor(Color.parseColor(info.tianGan?.get(3)?.color))


                    holder.getTextView(R.id.vTvZOne).text = info.diZhi?.get(0)?.value
                    holder.getTextView(R.id.vTvZOne).setTextColor(Color.parseColor(info.diZhi?.get(0)?.color))

                    holder.getTextView(R.id.vTvZTwo).text = info.diZhi?.get(1)?.value
                    holder.getTextView(R.id.vTvZTwo).setTextColor(Color.parseColor(info.diZhi?.get(1)?.color))

                    holder.getTextView(R.id.vTvZThree).text = info.diZhi?.get(2)?.value
                    holder.getTextView(R.id.vTvZThree).setTextColor(Color.parseColor(info.diZhi?.get(2)?.color))

                    holder.getTextView(R.id.vTvZFour).text = info.diZhi?.get(3)?.value
                    holder.getTextView(R.id.vTvZFour).setTextColor(Color.parseColor(info.diZhi?.get(3)?.color))


                    // setTag hides a column's tag when it is null.
                    setTag(holder, R.id.vTvTagOne, info.tianGan?.get(0)?.tag)
                    setTag(holder, R.id.vTvTagTwo, info.tianGan?.get(1)?.tag)
                    setTag(holder, R.id.vTvTagThree, info.tianGan?.get(2)?.tag)
                    setTag(holder, R.id.vTvTagFour, info.tianGan?.get(3)?.tag)

                    setTag(holder, R.id.vTvTagLineOne, info.diZhi?.get(0)?.tag)
                    setTag(holder, R.id.vTvTagLineTwo, info.diZhi?.get(1)?.tag)
                    setTag(holder, R.id.vTvTagLineThree, info.diZhi?.get(2)?.tag)
                    setTag(holder, R.id.vTvTagLineFour, info.diZhi?.get(3)?.tag)



                    // Uses the first character of the title; an empty title throws and is caught
                    // below.
                    holder.getTextView(R.id.vTvShiShenThree).text = "${any.title[0]}命"

                    // start marks where the next value begins, so each span covers only that value
                    // and not the newline after it. For values "ab" and "c" the text is "ab\nc"
                    // with spans over 0 to 2 and 3 to 4.
                    var start = 0
                    val spannableString = SpannableStringBuilder()
                    (info.riZangGan ?: arrayListOf()).forEachIndexed { index, any ->
                        if (any?.value == null) {
                            // Null values are skipped; if the last entry is null, the previous
                            // value keeps its trailing newline.
                            return@forEachIndexed
                        }
                        // Only the last index gets no newline after it.
                        if (index != (info.riZangGan ?: arrayListOf()).size - 1) {
                            spannableString.append(any.value + "\n")
                            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(any.color)), start, start + (any.value ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            start = spannableString.length
                        } else {
                            spannableString.append(any.value)
                            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(any.color)), start, start + (any.value ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            start = spannableString.length
                        }
                    }

                    holder.getTextView(R.id.vTvZgThree).text = spannableString
                } catch (e: Exception) {
                    // Any failure in the object path is only printed, leaving the row partly
                    // filled rather than crashing the list.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Shows and fills the tag view, or hides it when tag is null so no earlier text stays
         * visible.
         */
        fun setTag(holder: BaseRvAdapter.Bra, id: Int, tag: String?) {
            if (tag == null) {
                holder.getTextView(id).isVisible = false
            } else {
                holder.getTextView(id).isVisible = true
                holder.getTextView(id).text = tag
            }
        }

        /**
         * Registers nothing in mTypeMap.
         */
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }
    }
}
