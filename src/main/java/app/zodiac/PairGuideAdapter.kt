/*
 * Binds a PairGuideItem to a title and a description view. A missing info object leaves the title
 * empty, and the description is built from the dec field by StringUtils.joinStr with a newline
 * separator.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiZhinanBinding
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class PairGuideAdapter :
    ViewBindingItemBinderBase<PairGuideAdapter.PairGuideItem, ShengxiaoPeiduiZhinanBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoPeiduiZhinanBinding = ShengxiaoPeiduiZhinanBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: ShengxiaoPeiduiZhinanBinding,
        item: PairGuideItem,
        holder: RecyclerHolder
    ) {
        // info is nullable, so both fields are read through safe calls and the title falls back to
        // an empty string.
        val data = item.info
        binding.tvTitle.text = data?.title ?: ""
        binding.tvDesc.text = StringUtils.joinStr(data?.dec, "\n")
    }

    class PairGuideItem(var info: ShengXiaoQuataTor.PeiDuiDec? = null)
}
