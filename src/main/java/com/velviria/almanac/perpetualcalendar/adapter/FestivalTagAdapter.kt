/*
 * Shows tags for the day's festivals, solar terms and feature shortcuts, each bound from a
 * FestivalEntry whose type decides whether tvFestival shows and what a tap opens. Types -1 and 0
 * show tvFestival and open a detail page for the entry's date. Types 1, 2 and 3 hide it and open
 * screens through the home activity, the module providers or the router. Change animations are
 * switched off once the adapter is attached to a RecyclerView.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockFestivalTagBinding
import com.velviria.almanac.util.res.ResourceUtils
import almanac.router.ModuleRouter
import app.provider.ModuleProviders
import almanac.festival2.AlmanacLauncher
import app.almanac.model.FestivalEntry

/**
 * 显示节日，节气标签及功能标签
 */
class FestivalTagAdapter : BaseBindingAdapter<FestivalEntry, CalendarBlockFestivalTagBinding>() {

    /**
     * With change animations off, a rebound tag swaps its content in place instead of
     * cross-fading.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CalendarBlockFestivalTagBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: CalendarBlockFestivalTagBinding, data: FestivalEntry) {
        binding.tvLabel.text = data.label

        // Rows are recycled, so each handled type sets tvFestival's visibility and the click
        // action again instead of relying on what the view held before.
        when (data.type) {
            -1 -> {
                binding.tvFestival.isVisible = true
                binding.root.setMultipleClick {
                    // fesId, converted to Int, indexes the solar-term id array. For example, an
                    // entry with fesId 5 opens the term whose id sits at position 5, passing the
                    // entry's date in milliseconds.
                    val jieQiIdArr = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
                    val id = jieQiIdArr[data.fesId.toInt()]
                    ModuleRouter.openSolarTermsDetails(holder.context, id, data.calendar.timeInMillis, null)
                }
            }
            0 -> {
                binding.tvFestival.isVisible = true
                binding.root.setMultipleClick {
                    // The festival id is passed as the only element of an array, together with the
                    // entry's calendar.
                    AlmanacLauncher.launchFestDetails(holder.context, data.calendar, arrayOf(data.fesId))
                }
            }
            1 -> {
                binding.tvFestival.isGone = true
                binding.root.setMultipleClick {
                    // Starts the activity class supplied by the home provider and adds a fixed
                    // action_tab_type extra.
                    val intent = Intent(holder.context, ModuleProviders.getInstance().homeProvider.homeClass)
                    intent.putExtra("action_tab_type", "/quatator/service/main")
                    holder.context.startActivity(intent)
                }
            }
            2 -> {
                binding.tvFestival.isGone = true
                binding.root.setMultipleClick {
                    ModuleProviders.getInstance().torraNixProvider.openYingCaiShen(holder.context)
                }
            }
            3 -> {
                binding.tvFestival.isGone = true
                // This type replaces the label set from data.label above with a fixed string
                // resource.
                binding.tvLabel.text = holder.context.getString(R.string.calendar_tag_qifu)
                binding.root.setMultipleClick {
                    ModuleRouter.goElraRo(holder.context)
                }
            }
        }

    }
}
