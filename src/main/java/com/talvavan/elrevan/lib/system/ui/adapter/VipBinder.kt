/*
 * A bind formats ElreVanVip.expired with DateFormatUtils and puts the result into the
 * elrevan_vip_time string resource. The row is inflated from its generated view binding, and code
 * sets no other view.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvavan.elrevan.lib.system.bean.ElreVanVip
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.DateFormatUtils

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipBinding

import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * Row showing the membership expiry. Tapping anywhere on it opens ElreVanVipActivity.
 */
class VipBinder : ViewBindingItemBinderBase<ElreVanVip, ElrevanBinderVipBinding>() {

    private fun startVipActivity(holder: RecyclerHolder, view: View) {
        ElreVanVipActivity.start(holder.context)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderVipBinding,
        data: ElreVanVip,
        holder: RecyclerHolder
    ) {
        // The pattern has year, month, day, hour and minute fields with literal characters written
        // as Unicode escapes between them; seconds are left out.
        binding.tvLimit.text = holder.context.getString(
            R.string.elrevan_vip_time,
            DateFormatUtils.format(
                data.expired,
                "yyyy\u5E74MM\u6708dd\u65E5HH\u6642mm\u5206"
            )
        )
        // Reattached on each bind, so a recycled row always opens the membership screen with its
        // own holder's context.
        binding.root.setOnClickListener { startVipActivity(holder, it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderVipBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ElrevanBinderVipBinding.inflate(inflater, parent, false)
    }

}
