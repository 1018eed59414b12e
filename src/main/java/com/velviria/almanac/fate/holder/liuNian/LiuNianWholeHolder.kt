/*
 * Renders the overall-fortune section of a yearly reading from zongYun.dec, which is read by
 * position. Entry 0 holds tag strings, entry 1 holds a rating number, and entry 2 holds
 * description paragraphs. Each bind resets the text views before filling them, and then a lock
 * flag sizes the content box under an overlay or lets it wrap.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateHolderLiunianWholeBinding
import app.util.StringUtils

open class LiuNianWholeHolder(
        val year: MutableLiveData<Int>
) : BaseItemHolder<LiuNianData, FateHolderLiunianWholeBinding>() {

    override fun bindView(parent: ViewGroup) = FateHolderLiunianWholeBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
            holder: SelfRViewHolder<FateHolderLiunianWholeBinding>,
            item: LiuNianData, viewBinding: FateHolderLiunianWholeBinding
    ) {
        // 标签
        val hasTag = item.zongYun?.dec?.isNotEmpty() ?: false
        // Cleared first so a recycled view without tags shows no stale text.
        viewBinding.vTvTag.text = ""
        if (hasTag) {
            // Entry 0's dec is loosely typed and is cast to a string list, then joined one tag per
            // line.
            viewBinding.vTvTag.text = (item.zongYun?.dec!![0].dec as MutableList<String>?)?.run {
                StringUtils.joinStr(this, "\n")
            }
        }
        // year
        viewBinding.vTvTitle.text = item.zongYun?.title ?: ""
        // 星星
        if ((item.zongYun?.dec ?: emptyList()).size >= 2) {
            (item.zongYun!!.dec!![1].dec as MutableList<Number>?)?.firstOrNull()?.let {
                // Uses the first number of entry 1 as the rating on a scale of 6. For example, 4
                // fills four of six.
                viewBinding.vProgress.setCurrentAndMax(it.toFloat(), 6f)
            }
        }
        // 描述
        viewBinding.vTvDesc.text = ""
        if ((item.zongYun?.dec?.size ?: 0) >= 3) {
            val descList = item.zongYun?.dec?.get(2)?.dec
            // Checks that the first element is a String before filtering. The filter drops any
            // non-string elements, and the rest are joined with blank lines between paragraphs.
            if (descList is List<*> && descList.isNotEmpty() && descList[0] is String) {
                viewBinding.vTvDesc.text = descList.filterIsInstance<String>().string("\n\n")
            }
        }

        // When locked, the box is fixed at 230dp under the lock overlay. Otherwise the overlay is
        // hidden and the box wraps its content, and the height is reset either way because views
        // are recycled.
        if (!RecordManager.isBaZiUnlock()) {
            viewBinding.vLockBox.visibility = View.VISIBLE
            viewBinding.vLlBox.layoutParams.apply {
                height = dp2pxExt(230f)
            }.let {
                viewBinding.vLlBox.layoutParams = it
            }
        } else {
            viewBinding.vLockBox.visibility = View.GONE
            viewBinding.vLlBox.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.let {
                viewBinding.vLlBox.layoutParams = it
            }
        }
    }

}
