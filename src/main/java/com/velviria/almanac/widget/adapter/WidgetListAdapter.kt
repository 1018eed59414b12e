/*
 * Lists widget choices, each showing an icon decoded from bytes, a name and a select button that
 * passes the bean to itemClick. The size given at construction fixes the icon's dimensions once
 * per inflated view. On every bind, that size and the bean's type together pick the icon's border
 * drawable.
 */
package com.velviria.almanac.widget.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcItemWidgetListBinding

class WidgetListAdapter(
    val size: Int,               //展示规格，决定图标尺寸和背景
    val itemClick: (WidgetBean) -> Unit
) : BaseBindingAdapter<WidgetBean, AlcItemWidgetListBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding: AlcItemWidgetListBinding = AlcItemWidgetListBinding.inflate(
            parent.getLayoutInflater(), parent, false
        )
        // Width by height in dp: size 2 gives a wide 150x70, 3 a tall 77x105, 4 a square 100x100,
        // and any other value, such as 0 or 1, falls back to 70x70.
        val layoutParams = when (size) {
            2 -> {
                LinearLayout.LayoutParams(getDp(150), getDp(70))
            }

            3 -> {
                LinearLayout.LayoutParams(getDp(77), getDp(105))
            }

            4 -> {
                LinearLayout.LayoutParams(getDp(100), getDp(100))
            }

            else -> {
                LinearLayout.LayoutParams(getDp(70), getDp(70))
            }
        }
        binding.ivImage.layoutParams = layoutParams
        return binding
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcItemWidgetListBinding,
        data: WidgetBean
    ) {
        //gj_mylq 类型使用大圆角边框，其它按尺寸选择边框
        if (data.type?.startsWith("gj_mylq") == true) {
            binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r20)
        } else {
            // A null type makes the safe call yield null, which is not equal to true, so it lands
            // here as well. Sizes 2 and 4 get the 8 radius border, and every other size, including
            // the 70x70 fallback, gets 12.
            if ((size == 4) or (size == 2)) {
                binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r8)
            } else {
                binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r12)
            }
        }


        binding.ivImage.setImageBitmap(WidgetUtil.decodeBitmapFromByte(data.icon))
        binding.tvName.text = data.name
        binding.tvSelect.setOnClickListener {
            itemClick(data)
        }
    }
}
