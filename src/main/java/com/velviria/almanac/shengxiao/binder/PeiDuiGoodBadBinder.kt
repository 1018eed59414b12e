/*
 * Shows a list of PeiDuiDec entries as good-or-bad tagged blocks in a RecyclerView nested inside a
 * single item. onCreateBinding inflates the section and attaches one PeiDuiGBItemAdapter to rvDec.
 * onBindViewHolder hands the list from PeiDuiGoodBadData to that adapter through resetNotify. Each
 * row wraps its title in dashes and picks a red or grey title background from the title text.
 * Below the title it shows the description lines joined with newlines.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiGbBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiGbItemBinding

import app.util.StringUtils

import ui.binding.adapter.ViewBindingItemBinderBase

class PeiDuiGoodBadBinder : ViewBindingItemBinderBase<PeiDuiGoodBadBinder.PeiDuiGoodBadData,
        ShengxiaoPeiduiGbBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiGbBinding {
        val binding = ShengxiaoPeiduiGbBinding.inflate(inflater, parent, false)
        // The adapter is created once per inflated view, so rebinding replaces only the list it
        // holds.
        binding.rvDec.adapter = PeiDuiGBItemAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoPeiduiGbBinding, item: PeiDuiGoodBadData, holder: RecyclerHolder) {
        // Unlike PeiDuiFenXiBinder, no item decoration is added here, so the rows have no divider.
        val data = item.data
        (binding.rvDec.adapter as? PeiDuiGBItemAdapter)?.resetNotify(data)
    }


    class PeiDuiGBItemAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.PeiDuiDec, ShengxiaoPeiduiGbItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoPeiduiGbItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }


        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPeiduiGbItemBinding,
            data: ShengXiaoQuataTor.PeiDuiDec
        ) {
            binding.apply {
                // A title "X" is shown as "-X-", and a null title is shown as "--".
                tvTitle.text = "-" + (data.title ?: "") + "-"
                // Titles about advantages get the red background, all others the grey one
                if (data.title?.contains("優點") == true || data.title?.contains("优点") == true) {
                    tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_e04f4c_r4)
                } else {
                    tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_666_r4)
                }
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
        }
    }


    /**
     * Wraps the entry list that onBindViewHolder passes to the nested adapter; the list may be
     * null.
     */
    class PeiDuiGoodBadData(var data: MutableList<ShengXiaoQuataTor.PeiDuiDec>? = null)


}
