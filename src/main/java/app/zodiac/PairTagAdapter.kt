/*
 * Binds a PairTagItem to a tag view and a description view. A missing info object leaves the tag
 * empty, and the description is built from the describe field by StringUtils.joinStr with a
 * newline separator.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiTagBinding
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class PairTagAdapter :
    ViewBindingItemBinderBase<PairTagAdapter.PairTagItem, ShengxiaoPeiduiTagBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoPeiduiTagBinding = ShengxiaoPeiduiTagBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: ShengxiaoPeiduiTagBinding,
        item: PairTagItem,
        holder: RecyclerHolder
    ) {
        // info is nullable, so the tag falls back to an empty string and a null describe is passed
        // to joinStr as it is.
        val data = item.info
        binding.tvTag.text = data?.tag ?: ""
        binding.tvDesc.text = StringUtils.joinStr(data?.describe, "\n")
    }

    class PairTagItem(var info: ShengXiaoQuataTor.PeiDui? = null)
}
