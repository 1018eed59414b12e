/*
 * Binds a QuataTorUserBean to a summary card. The code sets a gender icon and a formatted birth
 * date itself and hands the bean to the layout's data binding for the rest. Nine click areas are
 * wired on each bind, each through its own private handler. Each handler starts the same activity
 * from the holder's context.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.system.FragmentLauncher

import java.util.Calendar

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBinding

import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * Summary card for the current user. Every tappable area opens ElreVanMingYunActivity, and four of
 * them pass the extra arguments 1 and 2.
 */
class QuataTorBinder(val launcher: FragmentLauncher) :
    ViewBindingItemBinderBase<QuataTorUserBean, QuatatorTopMessageItemBinding>() {

    /**
     * The enter icon and the four areas after it call start with the context alone.
     */
    private fun onEnterClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context)
    }

    private fun onJiXingClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context)
    }

    private fun onXiongXingClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context)
    }

    private fun onZhuXingClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context)
    }

    private fun onJiXiongClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context)
    }

    private fun onGanQingClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context, 1, 2)
    }

    private fun onShiYeClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context, 1, 2)
    }

    private fun onHealthClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context, 1, 2)
    }

    private fun onCaiYunClick(holder: RecyclerHolder, view: View) {
        ElreVanMingYunActivity.start(holder.context, 1, 2)
    }


    override fun onBindViewHolder(
        binding: QuatatorTopMessageItemBinding,
        data: QuataTorUserBean,
        holder: RecyclerHolder
    ) {

        // Only an explicit true selects the male icon; a null userModel or a null isMale falls to
        // the female icon.
        val gender =
            if (data.userModel?.isMale == true) R.drawable.base_icon_male else R.drawable.base_icon_female
        binding.ivGender.setImageResource(gender)
        // The birthday is parsed with the pattern yyyyMMddHHmmss; a null at any step of the chain,
        // including the parse result, falls back to the current date and time.
        val calendar = data.userModel?.birthday?.let { DateFormatUtils.toCalendar(it, "yyyyMMddHHmmss") }
            ?: Calendar.getInstance()
        // When defaultHour() is true the hour is dropped, e.g. 19900515083000 shows as
        // 1990年05月15日; otherwise it shows as 1990年05月15日08时.
        val date = if (data.userModel?.defaultHour() == true) {
            DateFormatUtils.format(calendar.time, "yyyy年MM月dd日")
        } else {
            DateFormatUtils.format(calendar.time, "yyyy年MM月dd日HH时")
        }
        binding.tvBirthday.text = date
        // Assigns the layout's bean variable, so fields bound in the layout XML update from the
        // bean, apart from the two views set by hand above.
        binding.bean = data

        // Set on every bind; each lambda captures this holder, whose context starts the activity.
        binding.ivEnter.setOnClickListener { onEnterClick(holder, it) }
        binding.llJiXing.setOnClickListener { onJiXingClick(holder, it) }
        binding.llXiongXing.setOnClickListener { onXiongXingClick(holder, it) }
        binding.llZhuXing.setOnClickListener { onZhuXingClick(holder, it) }
        binding.llJiXiong.setOnClickListener { onJiXiongClick(holder, it) }

        binding.llGanQing.setOnClickListener { onGanQingClick(holder, it) }
        binding.llShiYe.setOnClickListener { onShiYeClick(holder, it) }
        binding.llHealth.setOnClickListener { onHealthClick(holder, it) }
        binding.llCaiYun.setOnClickListener { onCaiYunClick(holder, it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorTopMessageItemBinding {
        // attachToParent is false because the RecyclerView attaches the card itself.
        return QuatatorTopMessageItemBinding.inflate(inflater, parent, false)
    }
}
